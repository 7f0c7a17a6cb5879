/*
 * Connects registerActivity's sign-up form (its text inputs, register TextView and two spinners)
 * to the layout views with matching ids. The constructor resolves them in order from the given
 * root or the decor view, and unbind drops the activity and nulls every bound field so its views
 * can be released.
 */
package com.gallalor.presentation.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class registerActivity_ViewBinding implements Unbinder {
  private registerActivity target;

  public registerActivity_ViewBinding(registerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public registerActivity_ViewBinding(registerActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom, and the first missing or mistyped view throws. The fields above
    // it are then already set and the ones below are untouched.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    // ccp is bound as a plain Spinner, so the activity reaches it only through the Spinner API.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", Spinner.class);
    target.edt_mobile_num = Utils.findRequiredViewAsType(source, R.id.edt_mobile_num, "field 'edt_mobile_num'", EditText.class);
    target.city_spinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'city_spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is touched, so a
    // repeated unbind throws without changing anything.
    registerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.lastname = null;
    target.email = null;
    target.password = null;
    target.register = null;
    target.ccp = null;
    target.edt_mobile_num = null;
    target.city_spinner = null;
  }
}

/*
 * Attaches forgetpasswordActivity's email input and send button to their layout views through
 * ButterKnife. Both constructors resolve the two views when the binding is created, and unbind
 * clears them, so the activity must not use these fields after unbind.
 */
package com.gallalor.presentation.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class forgetpasswordActivity_ViewBinding implements Unbinder {
  private forgetpasswordActivity target;

  public forgetpasswordActivity_ViewBinding(forgetpasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public forgetpasswordActivity_ViewBinding(forgetpasswordActivity target, View source) {
    this.target = target;

    // This throws if the layout has no view with this id or the view is not an EditText, so a
    // missing view fails at bind time rather than later.
    target.enter_your_email = Utils.findRequiredViewAsType(source, R.id.enter_your_email, "field 'enter_your_email'", EditText.class);
    target.send_email_btn = Utils.findRequiredViewAsType(source, R.id.send_email_btn, "field 'send_email_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    forgetpasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enter_your_email = null;
    target.send_email_btn = null;
  }
}

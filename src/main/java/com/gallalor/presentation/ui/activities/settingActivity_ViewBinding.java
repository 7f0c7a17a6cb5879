/*
 * Binds settingActivity to the same six numbered inputs, register button, resend text and
 * navigation icon ids that registerCodeActivity uses, plus a LinearLayout named
 * confirmation_code_layout. Both constructors resolve all ten views by id, and unbind releases
 * them by nulling each field on the activity. Binding must finish before the activity reads these
 * fields, and after unbind they are null again.
 */
package com.gallalor.presentation.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class settingActivity_ViewBinding implements Unbinder {
  private settingActivity target;

  public settingActivity_ViewBinding(settingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public settingActivity_ViewBinding(settingActivity target, View source) {
    this.target = target;

    // settingActivity's layout must define every one of these ids; if any is absent, construction
    // throws before the remaining fields are assigned.
    target.edit_num1 = Utils.findRequiredViewAsType(source, R.id.edit_num1, "field 'edit_num1'", EditText.class);
    target.edit_num2 = Utils.findRequiredViewAsType(source, R.id.edit_num2, "field 'edit_num2'", EditText.class);
    target.edit_num3 = Utils.findRequiredViewAsType(source, R.id.edit_num3, "field 'edit_num3'", EditText.class);
    target.edit_num4 = Utils.findRequiredViewAsType(source, R.id.edit_num4, "field 'edit_num4'", EditText.class);
    target.edit_num5 = Utils.findRequiredViewAsType(source, R.id.edit_num5, "field 'edit_num5'", EditText.class);
    target.edit_num6 = Utils.findRequiredViewAsType(source, R.id.edit_num6, "field 'edit_num6'", EditText.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    // resend_code is looked up before nav_icon here, the reverse of registerCodeActivity. The
    // order only changes which missing view is reported first.
    target.resend_code = Utils.findRequiredViewAsType(source, R.id.resend_code, "field 'resend_code'", TextView.class);
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.nav_icon, "field 'nav_icon'", ImageView.class);
    // The view with this id must be a LinearLayout; a different container type makes binding fail.
    target.confirmation_code_layout = Utils.findRequiredViewAsType(source, R.id.confirmation_code_layout, "field 'confirmation_code_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws before any field is cleared.
    settingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_num1 = null;
    target.edit_num2 = null;
    target.edit_num3 = null;
    target.edit_num4 = null;
    target.edit_num5 = null;
    target.edit_num6 = null;
    target.register = null;
    target.resend_code = null;
    target.nav_icon = null;
    target.confirmation_code_layout = null;
  }
}

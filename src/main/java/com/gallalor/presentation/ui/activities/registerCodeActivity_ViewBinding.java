/*
 * Binds registerCodeActivity to six numbered EditTexts, a register Button, a navigation ImageView
 * and a resend TextView. When the binding is created, all nine views are resolved by id from the
 * given root or the window's decor view. Unbind clears the stored activity and every field, and
 * calling it a second time throws IllegalStateException.
 */
package com.gallalor.presentation.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class registerCodeActivity_ViewBinding implements Unbinder {
  private registerCodeActivity target;

  /**
   * This single-argument form needs the content view already set, because it searches the decor
   * view.
   */
  public registerCodeActivity_ViewBinding(registerCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public registerCodeActivity_ViewBinding(registerCodeActivity target, View source) {
    this.target = target;

    // The six inputs are bound one by one in numeric order; nothing here links them or limits what
    // they contain.
    target.edit_num1 = Utils.findRequiredViewAsType(source, R.id.edit_num1, "field 'edit_num1'", EditText.class);
    target.edit_num2 = Utils.findRequiredViewAsType(source, R.id.edit_num2, "field 'edit_num2'", EditText.class);
    target.edit_num3 = Utils.findRequiredViewAsType(source, R.id.edit_num3, "field 'edit_num3'", EditText.class);
    target.edit_num4 = Utils.findRequiredViewAsType(source, R.id.edit_num4, "field 'edit_num4'", EditText.class);
    target.edit_num5 = Utils.findRequiredViewAsType(source, R.id.edit_num5, "field 'edit_num5'", EditText.class);
    target.edit_num6 = Utils.findRequiredViewAsType(source, R.id.edit_num6, "field 'edit_num6'", EditText.class);
    // Here register must be a Button or a subclass of it, whereas registerActivity binds its
    // register view as a TextView.
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.nav_icon, "field 'nav_icon'", ImageView.class);
    target.resend_code = Utils.findRequiredViewAsType(source, R.id.resend_code, "field 'resend_code'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local before nulling this.target lets the fields below be cleared even though
    // the stored reference is already gone.
    registerCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_num1 = null;
    target.edit_num2 = null;
    target.edit_num3 = null;
    target.edit_num4 = null;
    target.edit_num5 = null;
    target.edit_num6 = null;
    target.register = null;
    target.nav_icon = null;
    target.resend_code = null;
  }
}

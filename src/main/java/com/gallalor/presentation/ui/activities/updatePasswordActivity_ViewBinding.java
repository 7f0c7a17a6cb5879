/*
 * Binds the two password EditTexts, the confirm Button and the nav icon of updatePasswordActivity
 * from a root view, by default the window's decor view. Unbind drops those references and the
 * activity, so the binding no longer holds them.
 */
package com.gallalor.presentation.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class updatePasswordActivity_ViewBinding implements Unbinder {
  private updatePasswordActivity target;

  public updatePasswordActivity_ViewBinding(updatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public updatePasswordActivity_ViewBinding(updatePasswordActivity target, View source) {
    this.target = target;

    // The view id, not the field name, picks the widget: current_password gets enter_your_code and
    // new_password gets enter_your_passwrod.
    target.current_password = Utils.findRequiredViewAsType(source, R.id.enter_your_code, "field 'current_password'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.enter_your_passwrod, "field 'new_password'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.nav_icon, "field 'nav_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    updatePasswordActivity target = this.target;
    // Throws on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.current_password = null;
    target.new_password = null;
    target.confirm = null;
    target.nav_icon = null;
  }
}

/*
 * Looks up the forgot-password screen's code field, new and repeat password fields and confirm
 * button, and stores them in the activity's fields; unbind() clears them again and may be called
 * only once. No click listeners are attached here.
 */
package com.gallalor.presentation.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class CodeForgetPasswordActivity_ViewBinding implements Unbinder {
  private CodeForgetPasswordActivity target;

  public CodeForgetPasswordActivity_ViewBinding(CodeForgetPasswordActivity target) {
    // Searches from the window's decor view, so the activity's content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CodeForgetPasswordActivity_ViewBinding(CodeForgetPasswordActivity target, View source) {
    this.target = target;

    target.enter_your_passwrod = Utils.findRequiredViewAsType(source, R.id.enter_your_passwrod, "field 'enter_your_passwrod'", EditText.class);
    target.ed_repeat_password = Utils.findRequiredViewAsType(source, R.id.ed_repeat_password, "field 'ed_repeat_password'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.enter_your_code = Utils.findRequiredViewAsType(source, R.id.enter_your_code, "field 'enter_your_code'", EditText.class);
  }

  @Override
  public void unbind() {
    CodeForgetPasswordActivity target = this.target;
    // Clearing this.target first makes any later unbind() call throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enter_your_passwrod = null;
    target.ed_repeat_password = null;
    target.confirm = null;
    target.enter_your_code = null;
  }
}

/*
 * Looks up the image view and the text view of a BottomSheetAdapter.ViewHolder row by id and
 * stores them in the holder. unbind() sets those fields back to null.
 */
package com.gallalor.presentation.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class BottomSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomSheetAdapter.ViewHolder target;

  @UiThread
  public BottomSheetAdapter$ViewHolder_ViewBinding(BottomSheetAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if img_cimage is absent from the row layout or is not an ImageView, naming the field
    // in the message.
    target.img_cimage = Utils.findRequiredViewAsType(source, R.id.img_cimage, "field 'img_cimage'", ImageView.class);
    target.info_text = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'info_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetAdapter.ViewHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cimage = null;
    target.info_text = null;
  }
}

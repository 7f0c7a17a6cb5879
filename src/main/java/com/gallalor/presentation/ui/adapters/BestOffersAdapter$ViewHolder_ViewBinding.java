/*
 * Connects a BestOffersAdapter.ViewHolder to the views in its row. The constructor finds the two
 * text views and the image view by id inside the given source view and stores them in the holder's
 * fields. unbind() releases those fields again, and ButterKnife.bind in the holder's constructor
 * is what creates this binding.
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

public class BestOffersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BestOffersAdapter.ViewHolder target;

  @UiThread
  public BestOffersAdapter$ViewHolder_ViewBinding(BestOffersAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.titel = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'titel'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'description'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView31, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestOffersAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titel = null;
    target.description = null;
    target.image = null;
  }
}

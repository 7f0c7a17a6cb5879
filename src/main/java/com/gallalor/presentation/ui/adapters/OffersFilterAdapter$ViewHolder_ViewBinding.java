/*
 * Finds the single text view of an OffersFilterAdapter.ViewHolder row by id and stores it in the
 * holder. unbind() clears both that field and the target.
 */
package com.gallalor.presentation.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class OffersFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OffersFilterAdapter.ViewHolder target;

  @UiThread
  public OffersFilterAdapter$ViewHolder_ViewBinding(OffersFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain textView_offers_filter_listitems as a TextView, or this throws.
    target.textView_offers_filter_listitems = Utils.findRequiredViewAsType(source, R.id.textView_offers_filter_listitems, "field 'textView_offers_filter_listitems'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersFilterAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_offers_filter_listitems = null;
  }
}

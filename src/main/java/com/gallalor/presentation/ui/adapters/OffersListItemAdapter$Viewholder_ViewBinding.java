/*
 * Ties the four views of an OffersListItemAdapter.Viewholder row to its fields. The constructor
 * finds the image, message, title and duration views by id in source and assigns them. unbind()
 * sets them and the target to null.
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

public class OffersListItemAdapter$Viewholder_ViewBinding implements Unbinder {
  private OffersListItemAdapter.Viewholder target;

  @UiThread
  public OffersListItemAdapter$Viewholder_ViewBinding(OffersListItemAdapter.Viewholder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has another type,
    // naming the field in the error message.
    target.img_offers_list_items_image = Utils.findRequiredViewAsType(source, R.id.img_offers_list_items_image, "field 'img_offers_list_items_image'", ImageView.class);
    target.tv_offers_list_items_message = Utils.findRequiredViewAsType(source, R.id.tv_offers_list_items_message, "field 'tv_offers_list_items_message'", TextView.class);
    target.tv_offers_list_items_title = Utils.findRequiredViewAsType(source, R.id.tv_offers_list_items_title, "field 'tv_offers_list_items_title'", TextView.class);
    target.tv_offers_list_items_duration = Utils.findRequiredViewAsType(source, R.id.tv_offers_list_items_duration, "field 'tv_offers_list_items_duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersListItemAdapter.Viewholder target = this.target;
    // A binding can be released only once, and the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_offers_list_items_image = null;
    target.tv_offers_list_items_message = null;
    target.tv_offers_list_items_title = null;
    target.tv_offers_list_items_duration = null;
  }
}

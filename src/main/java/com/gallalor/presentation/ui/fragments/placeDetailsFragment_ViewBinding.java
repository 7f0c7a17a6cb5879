/*
 * Binds seventeen view fields of a placeDetailsFragment to views in its layout and later clears
 * them. Both constructors end in the two-argument one, which finds each view by id under the given
 * root, casts it to the field's type and assigns it. unbind() then nulls the same fields and drops
 * the stored target, so calling it twice throws.
 */
package com.gallalor.presentation.ui.fragments;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class placeDetailsFragment_ViewBinding implements Unbinder {
  private placeDetailsFragment target;

  /**
   * Uses the decor view from target.getWindow() as the search root, so every id below must exist
   * somewhere in that view tree.
   */
  public placeDetailsFragment_ViewBinding(placeDetailsFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public placeDetailsFragment_ViewBinding(placeDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name is used only in that error message.
    target.place_name = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'place_name'", TextView.class);
    target.place_distance = Utils.findRequiredViewAsType(source, R.id.place_distance, "field 'place_distance'", TextView.class);
    target.address_details = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'address_details'", TextView.class);
    target.address_details_times = Utils.findRequiredViewAsType(source, R.id.address_details_times, "field 'address_details_times'", TextView.class);
    target.place_phone_details = Utils.findRequiredViewAsType(source, R.id.place_phone_details, "field 'place_phone_details'", TextView.class);
    target.rating_view = Utils.findRequiredViewAsType(source, R.id.rating_view, "field 'rating_view'", RelativeLayout.class);
    target.rating_val = Utils.findRequiredViewAsType(source, R.id.rating_val, "field 'rating_val'", TextView.class);
    // The ids fab and fab2 differ from the field names fab_share and fab2_add_to_fav, so a renamed
    // id in the layout must be matched here, not by the field name.
    target.fab_share = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab_share'", FloatingActionButton.class);
    target.fab2_add_to_fav = Utils.findRequiredViewAsType(source, R.id.fab2, "field 'fab2_add_to_fav'", FloatingActionButton.class);
    target.add_comment = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'add_comment'", FloatingActionButton.class);
    target.location_map = Utils.findRequiredViewAsType(source, R.id.location_map, "field 'location_map'", FloatingActionButton.class);
    target.allcomments = Utils.findRequiredViewAsType(source, R.id.allcomments, "field 'allcomments'", RecyclerView.class);
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.nav_icon, "field 'nav_icon'", ImageView.class);
    target.recyclerView_offers_places = Utils.findRequiredViewAsType(source, R.id.recyclerView_offers_places, "field 'recyclerView_offers_places'", RecyclerView.class);
    target.tv_not_found_offers = Utils.findRequiredViewAsType(source, R.id.tv_not_found_offers, "field 'tv_not_found_offers'", TextView.class);
    target.viewPager_cover = Utils.findRequiredViewAsType(source, R.id.viewPager_cover, "field 'viewPager_cover'", ViewPager.class);
    target.linear_layout_images_dots = Utils.findRequiredViewAsType(source, R.id.linear_layout_images_dots, "field 'linear_layout_images_dots'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    placeDetailsFragment target = this.target;
    // this.target serves as the bound flag: null means unbind() already ran, so a repeat call
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor so the fragment keeps no references to the
    // old views; a field added above needs a matching line here.
    target.place_name = null;
    target.place_distance = null;
    target.address_details = null;
    target.address_details_times = null;
    target.place_phone_details = null;
    target.rating_view = null;
    target.rating_val = null;
    target.fab_share = null;
    target.fab2_add_to_fav = null;
    target.add_comment = null;
    target.location_map = null;
    target.allcomments = null;
    target.nav_icon = null;
    target.recyclerView_offers_places = null;
    target.tv_not_found_offers = null;
    target.viewPager_cover = null;
    target.linear_layout_images_dots = null;
  }
}

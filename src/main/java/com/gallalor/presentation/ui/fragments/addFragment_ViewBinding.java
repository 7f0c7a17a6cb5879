/*
 * Binds the widgets of an addFragment to its fields by resource id, and clears them again. The
 * two-argument constructor looks up sixteen views under a source view and casts each to its
 * field's widget type. unbind sets the same fields to null so the target stops holding them.
 * Construction must come first, and unbind may run only once per instance.
 */
package com.gallalor.presentation.ui.fragments;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class addFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind runs; null afterwards marks the bindings as cleared.
   */
  private addFragment target;

  public addFragment_ViewBinding(addFragment target) {
    // Searches the target's window decor view, so ids anywhere in that window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public addFragment_ViewBinding(addFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type,
    // findRequiredViewAsType fails with a message naming the field, so a layout mismatch shows up
    // at bind time.
    target.add_place = Utils.findRequiredViewAsType(source, R.id.add_place, "field 'add_place'", TextView.class);
    target.place_name = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'place_name'", EditText.class);
    target.type_spinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'type_spinner'", MaterialSpinner.class);
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'card2'", CardView.class);
    target.card3 = Utils.findRequiredViewAsType(source, R.id.card3, "field 'card3'", CardView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.card4 = Utils.findRequiredViewAsType(source, R.id.card4, "field 'card4'", CardView.class);
    target.card5 = Utils.findRequiredViewAsType(source, R.id.card5, "field 'card5'", CardView.class);
    target.tv_add_place_map_location = Utils.findRequiredViewAsType(source, R.id.tv_add_place_map_location, "field 'tv_add_place_map_location'", EditText.class);
    target.sub_type = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'sub_type'", MaterialSpinner.class);
    target.city_spinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'city_spinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    addFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.add_place = null;
    target.place_name = null;
    target.type_spinner = null;
    target.card1 = null;
    target.card2 = null;
    target.card3 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.card4 = null;
    target.card5 = null;
    target.tv_add_place_map_location = null;
    target.sub_type = null;
    target.city_spinner = null;
  }
}

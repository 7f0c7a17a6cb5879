/*
 * Looks up the seven views of PlacesGuideFragment by resource id and assigns them to its fields,
 * then clears them again on unbind. The fragment gets this through ButterKnife.bind.
 */
package com.gallalor.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class PlacesGuideFragment_ViewBinding implements Unbinder {
  private PlacesGuideFragment target;

  @UiThread
  public PlacesGuideFragment_ViewBinding(PlacesGuideFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing from the layout or has a different type,
    // so the layout must define all seven ids.
    target.city_spinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'city_spinner'", MaterialSpinner.class);
    target.type_spinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'type_spinner'", MaterialSpinner.class);
    target.sub_type = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'sub_type'", MaterialSpinner.class);
    target.search_place_btn = Utils.findRequiredViewAsType(source, R.id.search_place_btn, "field 'search_place_btn'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.editText_fragment_places_guide_search = Utils.findRequiredViewAsType(source, R.id.editText_fragment_places_guide_search, "field 'editText_fragment_places_guide_search'", EditText.class);
    target.cardView_map = Utils.findRequiredViewAsType(source, R.id.cardView_map, "field 'cardView_map'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacesGuideFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so any use of them after
    // unbind fails.
    target.city_spinner = null;
    target.type_spinner = null;
    target.sub_type = null;
    target.search_place_btn = null;
    target.textView12 = null;
    target.editText_fragment_places_guide_search = null;
    target.cardView_map = null;
  }
}

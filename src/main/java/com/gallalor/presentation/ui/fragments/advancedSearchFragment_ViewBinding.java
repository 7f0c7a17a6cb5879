/*
 * Connects an advancedSearchFragment's widget fields to views found under a given root view, and
 * clears them again on unbind. The constructor looks up each widget by resource id and casts it to
 * the field's type, so the layout must already be inflated. The target is held only until the
 * first unbind.
 */
package com.gallalor.presentation.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class advancedSearchFragment_ViewBinding implements Unbinder {
  private advancedSearchFragment target;

  public advancedSearchFragment_ViewBinding(advancedSearchFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised if the id is absent or the view
    // is not a MaterialSpinner.
    target.city_spinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'city_spinner'", MaterialSpinner.class);
    target.type_spinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'type_spinner'", MaterialSpinner.class);
    target.sub_type = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'sub_type'", MaterialSpinner.class);
    target.search_place_btn = Utils.findRequiredViewAsType(source, R.id.search_place_btn, "field 'search_place_btn'", Button.class);
    target.header_search_txt = Utils.findRequiredViewAsType(source, R.id.header_search_txt, "field 'header_search_txt'", EditText.class);
  }

  @Override
  public void unbind() {
    advancedSearchFragment target = this.target;
    // Because the target is nulled just below, a second unbind stops here with an exception
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city_spinner = null;
    target.type_spinner = null;
    target.sub_type = null;
    target.search_place_btn = null;
    target.header_search_txt = null;
  }
}

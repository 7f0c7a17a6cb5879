/*
 * Connects an offersFragment's list and search-box fields to views found under a given root view,
 * and clears them again through unbind(), which works only once per binding object.
 */
package com.gallalor.presentation.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class offersFragment_ViewBinding implements Unbinder {
  private offersFragment target;

  public offersFragment_ViewBinding(offersFragment target, View source) {
    this.target = target;

    target.offersList = Utils.findRequiredViewAsType(source, R.id.offersList, "field 'offersList'", RecyclerView.class);
    target.header_search_txt = Utils.findRequiredViewAsType(source, R.id.header_search_txt, "field 'header_search_txt'", EditText.class);
  }

  @Override
  public void unbind() {
    offersFragment target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offersList = null;
    target.header_search_txt = null;
  }
}

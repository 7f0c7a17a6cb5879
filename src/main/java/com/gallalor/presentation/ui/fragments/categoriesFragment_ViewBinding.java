/*
 * Fills categoriesFragment's filterlist RecyclerView from a root view and releases it on unbind.
 * Unbind nulls the stored target first, so calling it again throws.
 */
package com.gallalor.presentation.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class categoriesFragment_ViewBinding implements Unbinder {
  private categoriesFragment target;

  public categoriesFragment_ViewBinding(categoriesFragment target, View source) {
    this.target = target;

    target.filterlist = Utils.findRequiredViewAsType(source, R.id.filterlist, "field 'filterlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    categoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the fragment from holding the RecyclerView after unbinding.
    target.filterlist = null;
  }
}

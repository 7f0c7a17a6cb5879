/*
 * Binds the search_list RecyclerView of a searchFragment's view into the fragment's field and
 * nulls it on unbind. A second unbind throws, because the stored target is cleared first.
 */
package com.gallalor.presentation.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class searchFragment_ViewBinding implements Unbinder {
  private searchFragment target;

  public searchFragment_ViewBinding(searchFragment target, View source) {
    this.target = target;

    target.search_list = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'search_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    searchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_list = null;
  }
}

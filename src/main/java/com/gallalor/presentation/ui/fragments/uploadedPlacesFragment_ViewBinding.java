/*
 * Binds uploadedPlacesFragment's search_list field to the RecyclerView with that id inside the
 * given view. unbind sets search_list back to null, and a second unbind throws
 * IllegalStateException.
 */
package com.gallalor.presentation.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class uploadedPlacesFragment_ViewBinding implements Unbinder {
  private uploadedPlacesFragment target;

  @UiThread
  public uploadedPlacesFragment_ViewBinding(uploadedPlacesFragment target, View source) {
    this.target = target;

    target.search_list = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'search_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    uploadedPlacesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_list = null;
  }
}

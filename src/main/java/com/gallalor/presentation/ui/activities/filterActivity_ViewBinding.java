/*
 * Binds filterActivity's filterlist field to the RecyclerView with that id, following
 * ButterKnife's Unbinder contract. One constructor searches the window's decor view and the other
 * searches a given root, and unbind releases the activity once.
 */
package com.gallalor.presentation.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class filterActivity_ViewBinding implements Unbinder {
  private filterActivity target;

  public filterActivity_ViewBinding(filterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public filterActivity_ViewBinding(filterActivity target, View source) {
    this.target = target;

    target.filterlist = Utils.findRequiredViewAsType(source, R.id.filterlist, "field 'filterlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    filterActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterlist = null;
  }
}

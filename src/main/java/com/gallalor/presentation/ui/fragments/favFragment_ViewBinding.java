/*
 * Fills favFragment's search_list RecyclerView, noitems TextView and header_search_txt EditText
 * from a root view, then nulls all three on unbind. Each lookup fails if its id is missing or the
 * view has another type.
 */
package com.gallalor.presentation.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class favFragment_ViewBinding implements Unbinder {
  private favFragment target;

  public favFragment_ViewBinding(favFragment target, View source) {
    this.target = target;

    target.search_list = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'search_list'", RecyclerView.class);
    target.noitems = Utils.findRequiredViewAsType(source, R.id.noitems, "field 'noitems'", TextView.class);
    target.header_search_txt = Utils.findRequiredViewAsType(source, R.id.header_search_txt, "field 'header_search_txt'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local lets the fields below still be cleared after this.target is
    // reset.
    favFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_list = null;
    target.noitems = null;
    target.header_search_txt = null;
  }
}

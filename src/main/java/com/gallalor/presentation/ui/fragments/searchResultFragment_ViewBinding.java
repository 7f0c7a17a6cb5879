/*
 * Looks up four required views of a searchResultFragment (the result list, the no-items label, the
 * header search box and a text view) and stores them in the fragment's fields. unbind later nulls
 * all four.
 */
package com.gallalor.presentation.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class searchResultFragment_ViewBinding implements Unbinder {
  private searchResultFragment target;

  public searchResultFragment_ViewBinding(searchResultFragment target, View source) {
    this.target = target;

    target.search_list = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'search_list'", RecyclerView.class);
    target.noitems = Utils.findRequiredViewAsType(source, R.id.noitems, "field 'noitems'", TextView.class);
    // The header search box must be an EditText, since any other view type under that id makes the
    // lookup throw.
    target.header_search_txt = Utils.findRequiredViewAsType(source, R.id.header_search_txt, "field 'header_search_txt'", EditText.class);
    target.textView_fragment_search = Utils.findRequiredViewAsType(source, R.id.textView_fragment_search, "field 'textView_fragment_search'", TextView.class);
  }

  @Override
  public void unbind() {
    searchResultFragment target = this.target;
    // this.target is cleared before the fields, so a repeated unbind finds null and fails at once
    // rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_list = null;
    target.noitems = null;
    target.header_search_txt = null;
    target.textView_fragment_search = null;
  }
}

/*
 * Binds myFavActivity's myFavRecycler field to its RecyclerView through ButterKnife, and unbind
 * clears both that field and the stored activity reference.
 */
package com.gallalor.presentation.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class myFavActivity_ViewBinding implements Unbinder {
  private myFavActivity target;

  public myFavActivity_ViewBinding(myFavActivity target) {
    // The lookup root is the window's decor view, so setContentView must already have run when
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public myFavActivity_ViewBinding(myFavActivity target, View source) {
    this.target = target;

    target.myFavRecycler = Utils.findRequiredViewAsType(source, R.id.myFavRecycler, "field 'myFavRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    myFavActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFavRecycler = null;
  }
}

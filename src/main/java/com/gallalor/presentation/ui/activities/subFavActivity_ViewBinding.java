/*
 * Binds three views of subFavActivity (the nav icon ImageView, the myFavRecycler RecyclerView and
 * the save_btn Button) from a root view that defaults to the window's decor view, and unbind
 * clears them. Construction must come before unbind, and unbind can run only once.
 */
package com.gallalor.presentation.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class subFavActivity_ViewBinding implements Unbinder {
  private subFavActivity target;

  public subFavActivity_ViewBinding(subFavActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public subFavActivity_ViewBinding(subFavActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has a different
    // type.
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.nav_icon, "field 'nav_icon'", ImageView.class);
    target.myFavRecycler = Utils.findRequiredViewAsType(source, R.id.myFavRecycler, "field 'myFavRecycler'", RecyclerView.class);
    target.save_btn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save_btn'", Button.class);
  }

  @Override
  public void unbind() {
    subFavActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_icon = null;
    target.myFavRecycler = null;
    target.save_btn = null;
  }
}

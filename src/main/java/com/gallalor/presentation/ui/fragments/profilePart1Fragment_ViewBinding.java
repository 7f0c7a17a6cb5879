/*
 * Finds six views in a profilePart1Fragment's layout and stores them in the fragment's fields when
 * the binding is built, then nulls them in unbind. The binding keeps the fragment reference only
 * so unbind can reach it, and can clear it only once.
 */
package com.gallalor.presentation.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class profilePart1Fragment_ViewBinding implements Unbinder {
  private profilePart1Fragment target;

  /**
   * Every lookup is required. A missing id, or a view of another type, makes the Butter Knife
   * helper throw with the quoted field name in its message, so the layout must contain all six.
   */
  public profilePart1Fragment_ViewBinding(profilePart1Fragment target, View source) {
    this.target = target;

    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    // The three rows use the ids profile2, profile3 and profile4, not ids matching their field
    // names.
    target.myFavLayout = Utils.findRequiredViewAsType(source, R.id.profile2, "field 'myFavLayout'", RelativeLayout.class);
    target.myAccountLayout = Utils.findRequiredViewAsType(source, R.id.profile3, "field 'myAccountLayout'", RelativeLayout.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.profile4, "field 'logout'", RelativeLayout.class);
    target.name_layout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'name_layout'", RelativeLayout.class);
    target.data_lbl = Utils.findRequiredViewAsType(source, R.id.data_lbl, "field 'data_lbl'", TextView.class);
  }

  @Override
  public void unbind() {
    profilePart1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_profile = null;
    target.myFavLayout = null;
    target.myAccountLayout = null;
    target.logout = null;
    target.name_layout = null;
    target.data_lbl = null;
  }
}

/*
 * Binds LivingGuideCategoryFragment to its layout for ButterKnife. The constructor finds the list
 * and the title view by id in the inflated view and stores them in the fragment's fields. unbind()
 * nulls those fields and drops the target.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class LivingGuideCategoryFragment_ViewBinding implements Unbinder {
  private LivingGuideCategoryFragment target;

  @UiThread
  public LivingGuideCategoryFragment_ViewBinding(LivingGuideCategoryFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. The quoted field name appears in that message.
    target.RecyclerView_fragment_living_cate_guide = Utils.findRequiredViewAsType(source, R.id.RecyclerView_fragment_living_cate_guide, "field 'RecyclerView_fragment_living_cate_guide'", RecyclerView.class);
    target.TextView_fragment_living_cate_guide_title = Utils.findRequiredViewAsType(source, R.id.TextView_fragment_living_cate_guide_title, "field 'TextView_fragment_living_cate_guide_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingGuideCategoryFragment target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView_fragment_living_cate_guide = null;
    target.TextView_fragment_living_cate_guide_title = null;
  }
}

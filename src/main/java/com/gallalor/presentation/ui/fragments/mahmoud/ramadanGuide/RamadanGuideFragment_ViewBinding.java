/*
 * Binds and releases the GridView field of a RamadanGuideFragment. ButterKnife.bind in
 * onCreateView creates this binding for the inflated layout.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class RamadanGuideFragment_ViewBinding implements Unbinder {
    private RamadanGuideFragment target;

    @UiThread
    public RamadanGuideFragment_ViewBinding(RamadanGuideFragment target, View source) {
        this.target = target;

        // Fails with an exception if the layout lacks this id or if the view is not a GridView.
        target.GridView_fragment_ramadan_guide_grid_view = Utils.findRequiredViewAsType(source, R.id.GridView_fragment_ramadan_guide_grid_view, "field 'GridView_fragment_ramadan_guide_grid_view'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RamadanGuideFragment target = this.target;
        // Clearing target before the field makes a second unbind call throw instead of clearing
        // the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.GridView_fragment_ramadan_guide_grid_view = null;
    }
}

/*
 * Binds the title TextView and the entries RecyclerView of a RamadanListFragment from its inflated
 * layout, and sets both back to null on unbind.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class RamadanListFragment_ViewBinding implements Unbinder {
    private RamadanListFragment target;

    @UiThread
    public RamadanListFragment_ViewBinding(RamadanListFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or maps to a view of another type.
        target.TextView_fragment_ramadan_list_title = Utils.findRequiredViewAsType(source, R.id.TextView_fragment_ramadan_list_title, "field 'TextView_fragment_ramadan_list_title'", TextView.class);
        target.RecyclerView_fragment_ramadan_list = Utils.findRequiredViewAsType(source, R.id.RecyclerView_fragment_ramadan_list, "field 'RecyclerView_fragment_ramadan_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RamadanListFragment target = this.target;
        // Only the first unbind call clears the fields. A later call throws because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TextView_fragment_ramadan_list_title = null;
        target.RecyclerView_fragment_ramadan_list = null;
    }
}

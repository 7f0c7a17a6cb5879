/*
 * Looks up the filterlist RecyclerView under a root view, which defaults to the activity window's
 * decor view, and stores it in the activity; unbind later nulls that field and the held activity.
 */
package com.gallalor.presentation.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class subCategoriesActivity_ViewBinding implements Unbinder {
    private subCategoriesActivity target;

    public subCategoriesActivity_ViewBinding(subCategoriesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public subCategoriesActivity_ViewBinding(subCategoriesActivity target, View source) {
        this.target = target;

        target.filterlist = Utils.findRequiredViewAsType(source, R.id.filterlist, "field 'filterlist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        subCategoriesActivity target = this.target;
        // Because target is nulled first, a second unbind finds null and throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterlist = null;
    }
}

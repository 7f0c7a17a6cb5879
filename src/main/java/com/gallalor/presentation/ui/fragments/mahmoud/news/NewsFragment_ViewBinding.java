/*
 * Binds and releases the RecyclerView field of a NewsFragment. The constructor looks the view up
 * in the inflated layout, and unbind clears it again.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a RecyclerView.
        target.RecyclerView_fragment_news_recycler = Utils.findRequiredViewAsType(source, R.id.RecyclerView_fragment_news_recycler, "field 'RecyclerView_fragment_news_recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // A binding can be released once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RecyclerView_fragment_news_recycler = null;
    }
}

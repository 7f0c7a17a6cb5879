/*
 * Binds the image view and two text views of a RamadanListDetailsFragment from its inflated
 * layout, and clears all three on unbind. Every lookup runs in the constructor, so the fragment's
 * fields are set before onCreateView reads the argument and fills them.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

public class RamadanListDetailsFragment_ViewBinding implements Unbinder {
    private RamadanListDetailsFragment target;

    @UiThread
    public RamadanListDetailsFragment_ViewBinding(RamadanListDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout or if the view has another type,
        // so binding fails as a whole instead of leaving a field null.
        target.ImageView_fragment_ramadan_list_details_image = Utils.findRequiredViewAsType(source, R.id.ImageView_fragment_ramadan_list_details_image, "field 'ImageView_fragment_ramadan_list_details_image'", ImageView.class);
        target.TextView_fragment_ramadan_list_details_title = Utils.findRequiredViewAsType(source, R.id.TextView_fragment_ramadan_list_details_title, "field 'TextView_fragment_ramadan_list_details_title'", TextView.class);
        target.TextView_fragment_ramadan_list_details_description = Utils.findRequiredViewAsType(source, R.id.TextView_fragment_ramadan_list_details_description, "field 'TextView_fragment_ramadan_list_details_description'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RamadanListDetailsFragment target = this.target;
        // A binding can be released once. The target is cleared before the fields, so a repeated
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ImageView_fragment_ramadan_list_details_image = null;
        target.TextView_fragment_ramadan_list_details_title = null;
        target.TextView_fragment_ramadan_list_details_description = null;
    }
}

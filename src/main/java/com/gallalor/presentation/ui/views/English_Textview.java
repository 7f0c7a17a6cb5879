/*
 * Adds nothing to AppCompatTextView; its one constructor takes the context and attributes that XML
 * inflation supplies.
 */
package com.gallalor.presentation.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class English_Textview extends AppCompatTextView {

    public English_Textview(Context context, AttributeSet attrs) {
        super(context,attrs);
    }
}

/*
 * Shows a list of strings in a spinner with the spinner_raw row layout, one row per string, in
 * list order.
 */
package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.gallalor.R;

import java.util.ArrayList;

public class spinnerArrayAdapter extends ArrayAdapter<String> {

    public spinnerArrayAdapter(Context context, ArrayList<String> names) {
        super(context, R.layout.spinner_raw, names);
    }
}

/*
 * Stand-in for fr.ganfra:material-spinner, which no registry here serves: a plain spinner with the
 * members the app calls (setAdapter, setOnItemSelectedListener), written from its callers.
 */
package fr.ganfra.materialspinner;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

public class MaterialSpinner extends AppCompatSpinner {

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

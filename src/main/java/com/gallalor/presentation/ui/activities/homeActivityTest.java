/*
 * Shows the home_frag2 layout and connects a Places autocomplete fragment to a listener that only
 * logs. It logs the selected place's name, or the error status, under TAG.
 */
package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.gallalor.R;

public class homeActivityTest extends AppCompatActivity {

    /**
     * Both callbacks use this log tag, and because it is a public non-final static, any code can
     * change it.
     */
    public static String TAG = "iamplaces";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lookup below depends on this layout holding place_autocomplete_fragment. If it does
        // not, the lookup returns null and registering the listener throws.
        setContentView(R.layout.home_frag2);

        // Retrieve the PlaceAutocompleteFragment.
        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment)
                getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);

        // Register a listener to receive callbacks when a place has been selected or an error has
        // occurred.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                // Only the place's name is logged; the Place object is not kept.
                Log.i(TAG, "Place: " + place.getName());
            }

            @Override
            public void onError(Status status) {
                Log.i(TAG, "An error occurred: " + status);
            }
        });


    }
}

/*
 * Stand-in for the Places SDK's autocomplete widget: a text field and a button; the typed name is
 * reported as the picked place, an empty one as an error.
 */
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public class PlaceAutocompleteFragment extends Fragment {
    private PlaceSelectionListener listener;

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        final EditText query = new EditText(getActivity());
        query.setHint("Search");
        Button pick = new Button(getActivity());
        pick.setText("OK");
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = query.getText().toString().trim();
                if (listener == null) {
                    return;
                }
                if (name.isEmpty()) {
                    listener.onError(new Status("no place typed"));
                } else {
                    // The typed text becomes both name and address and the position is null,
                    // unlike the Places SDK, whose picked place comes from its own search with a
                    // real address and coordinates.
                    listener.onPlaceSelected(new Place(name, name, null));
                }
            }
        });
        layout.addView(query, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(pick);
        return layout;
    }
}

/*
 * Shows the user's favourite places, filtered live by the header text. searchPresenter loads them
 * and calls back onLoadPlacesSearchPlaces or onLoadFailed on this fragment. The loaded list is
 * kept in favourites, and showNarrowed rebuilds the visible rows from it on each load and each
 * edit of the header, so typing never refetches.
 */
package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.place_model;
import com.gallalor.domain.models.places_result;
import com.gallalor.presentation.presenters.impl.searchPresenter;
import com.gallalor.presentation.presenters.interfaces.searchPresenterListener;
import com.gallalor.presentation.ui.adapters.placeRowListener;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The user's favourite places; the header narrows them to the names holding its text.
 */
public class favFragment extends Fragment implements searchPresenterListener {

    RecyclerView search_list;
    TextView noitems;
    EditText header_search_txt;
    /**
     * Starts empty, so an edit made before the favourites arrive filters nothing and shows the
     * empty label.
     */
    List<place_model> favourites = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav, container, false);
        ButterKnife.bind(this, view);
        header_search_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the edit is applied, so the filter reads the field's final text.
                showNarrowed();
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        // The presenter answers through this fragment's searchPresenterListener methods.
        new searchPresenter(this, getContext()).getFavourites(map, "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()));
        return view;
    }

    /**
     * Keeps the places whose name contains the trimmed header text, case-sensitively. An empty
     * text matches every name, so clearing the field shows every favourite. With names "Cafe" and
     * "Park" and text "af", only "Cafe" stays.
     */
    void showNarrowed() {
        List<place_model> shown = new ArrayList<>();
        for (place_model place : favourites) {
            if (place.getName().contains(header_search_txt.getText().toString().trim())) {
                shown.add(place);
            }
        }
        placeRowListener.show(search_list, shown);
        // The empty label shows whenever no row is left, whether there are no favourites or
        // nothing matches.
        noitems.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadPlacesSearchPlaces(places_result model) {
        // The new list replaces the old one and is filtered at once by whatever text is already in
        // the header.
        favourites = model.getAllplaces();
        showNarrowed();
    }

    @Override
    public void onLoadFailed(int errCode, String message) {
        noitems.setVisibility(View.VISIBLE);
        // An expired token gets a fixed prompt in place of the server's text; any other error
        // shows the message it came with.
        Toast.makeText(getContext(), errCode == Constants.ExpiredToken ? "سجّل الدخول لترى مفضلتك" : message, Toast.LENGTH_LONG).show();
    }
}

/*
 * Searches places by the keyword handed to newInstance and lists them. The request is sent once
 * from onCreateView with the saved token as a bearer value, and placeRowListener.show draws the
 * answer into search_list. Every failure shows the same empty-search toast.
 */
package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.places_result;
import com.gallalor.presentation.presenters.impl.searchPresenter;
import com.gallalor.presentation.presenters.interfaces.searchPresenterListener;
import com.gallalor.presentation.ui.adapters.placeRowListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

/**
 * The places found for the keyword it is handed, in every city and category.
 */
public class searchFragment extends Fragment implements searchPresenterListener {

    RecyclerView search_list;

    /**
     * The keyword goes into the arguments so onCreateView can read it back after the fragment is
     * recreated.
     */
    public static searchFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        searchFragment fragment = new searchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        map.put("keyword", getArguments().getString("keyword"));
        // The token saved under "usertoken" is sent prefixed with "Bearer ".
        new searchPresenter(this, getContext()).searchNow(map, "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()));
        return view;
    }

    @Override
    public void onLoadPlacesSearchPlaces(places_result model) {
        placeRowListener.show(search_list, model.getAllplaces());
    }

    @Override
    public void onLoadFailed(int errCode, String message) {
        // The error code and message are ignored; every failure shows the empty-results text.
        Toast.makeText(getContext(), R.string.search_empty, Toast.LENGTH_SHORT).show();
    }
}

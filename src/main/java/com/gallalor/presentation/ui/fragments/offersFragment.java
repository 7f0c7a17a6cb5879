/*
 * Lists the offers of one category and filters them live by title. onCreateView binds the views,
 * hooks the search box and asks offersPresenter for the offers of the "label" category;
 * onOffersLoaded stores the full list in offers and draws it through show(), which each edit of
 * the search box reruns over that stored list. Failures appear as a toast.
 */
package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.offerModel;
import com.gallalor.presentation.presenters.impl.offersPresenter;
import com.gallalor.presentation.presenters.interfaces.offersPresenterListener;
import com.gallalor.presentation.ui.adapters.OffersListItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The offers of the category in argument "label"; header_search_txt narrows them by title.
 */
public class offersFragment extends Fragment implements offersPresenterListener {

    RecyclerView offersList;
    EditText header_search_txt;
    /**
     * Full unfiltered list from the last load; show() never changes it, so clearing the search box
     * brings every offer back. It stays empty until the presenter answers, so typing before then
     * shows nothing.
     */
    List<offerModel.offer> offers = new ArrayList<>();

    /**
     * The label goes into the arguments so it survives the fragment being recreated; onCreateView
     * reads it back.
     */
    public static offersFragment newInstance(String label) {
        offersFragment fragment = new offersFragment();
        Bundle args = new Bundle();
        args.putString("label", label);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offers, container, false);
        ButterKnife.bind(this, view);
        offersList.setLayoutManager(new LinearLayoutManager(getContext()));
        header_search_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Filters after every edit, deletions included, so the list follows the box's current
            // text.
            @Override
            public void afterTextChanged(Editable s) {
                show();
            }
        });
        // Request parameters: the category label from the arguments and the language code.
        HashMap<String, Object> map = new HashMap<>();
        map.put("category", getArguments().getString("label"));
        map.put("lang", "ar");
        new offersPresenter(this, getContext()).getOffers(map);
        return view;
    }

    /** Lists the offers whose title holds the search text. */
    private void show() {
        List<offerModel.offer> shown = new ArrayList<>();
        for (offerModel.offer offer : offers) {
            // String.contains on the trimmed text is case-sensitive, and a blank box matches every
            // offer: "  " trims to "", which every title contains.
            if (offer.getTitle().contains(header_search_txt.getText().toString().trim())) {
                shown.add(offer);
            }
        }
        // A new adapter is built and set on each call rather than updating the current one.
        OffersListItemAdapter adapter = new OffersListItemAdapter(getContext());
        adapter.refreshList(shown);
        offersList.setAdapter(adapter);
    }

    @Override
    public void onOffersLoaded(offerModel offers) {
        // The answer may arrive after the fragment is detached; with no context the toast cannot
        // be shown, so the result is dropped.
        if (getContext() == null) {
            return;
        }
        this.offers = offers.getOffers();
        show();
        // Checked on the full list, not the filtered one, so the toast only appears when the
        // category itself has no offers.
        if (this.offers.isEmpty()) {
            Toast.makeText(getContext(), R.string.search_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}


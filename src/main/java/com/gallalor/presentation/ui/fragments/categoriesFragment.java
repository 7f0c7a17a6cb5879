/*
 * Lists the offer categories by giving the RecyclerView an OffersFilterAdapter at once and filling
 * it from a Retrofit call when the reply arrives. The request sends lang "ar", a JSON content type
 * and the stored user token as a Bearer header.
 */
package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.offerCategoriesModel;
import com.gallalor.presentation.ui.adapters.OffersFilterAdapter;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home's offers section: the offer categories; a tap opens that category's offers.
 */
public class categoriesFragment extends Fragment {

    RecyclerView filterlist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        ButterKnife.bind(this, view);
        // The layout manager and adapter are attached before the request starts, so the list is in
        // place before refreshList runs.
        filterlist.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declared final so the callback below fills the very adapter the list shows.
        final OffersFilterAdapter adapter = new OffersFilterAdapter(getActivity());
        filterlist.setAdapter(adapter);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        new SNWNWServices().getAPI().getOfferCategories(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()))
                .enqueue(new Callback<offerCategoriesModel>() {
                    @Override
                    public void onResponse(Call<offerCategoriesModel> call, Response<offerCategoriesModel> response) {
                        // A reply without a body, as Retrofit gives for an error status, or
                        // without categories leaves the list as it was.
                        if (response.body() != null && response.body().getCategories() != null) {
                            adapter.refreshList(response.body().getCategories());
                        }
                    }

                    // A network or parsing failure is ignored and the list stays as it was, with
                    // no message.
                    @Override
                    public void onFailure(Call<offerCategoriesModel> call, Throwable t) {
                    }
                });
        return view;
    }
}

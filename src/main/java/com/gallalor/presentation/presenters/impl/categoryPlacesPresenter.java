/*
 * Requests the places of one category and reports either the loaded model or a failure message to
 * a PlacesListener. loadPlaces builds the query itself and sends it with the saved user token. The
 * asynchronous callback treats a reply as a success only when both the body and its place list are
 * present.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.expand_place_model;
import com.gallalor.presentation.presenters.interfaces.PlacesListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the places of a category or sub-category; the reply names the category it was loaded for.
 */
public class categoryPlacesPresenter {
    private PlacesListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public categoryPlacesPresenter(PlacesListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * categoryId is final so the callback can echo it back as a string, letting a listener that
     * asked for several categories tell the replies apart; for example, 12 is reported as "12".
     */
    public void loadPlaces(final int categoryId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("category_id", categoryId);
        map.put("lang", "ar");
        services.getAPI().getCategoryPlaces(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", context))
                .enqueue(new Callback<expand_place_model>() {
                    @Override
                    public void onResponse(Call<expand_place_model> call, Response<expand_place_model> response) {
                        if (response.body() != null && response.body().getPlaces() != null) {
                            listener.onPlacesLoaded(String.valueOf(categoryId), response.body());
                        } else {
                            // An HTTP error and a successful reply with no place list both land
                            // here, with the response's status text.
                            listener.onPlacesFailed(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<expand_place_model> call, Throwable t) {
                        listener.onPlacesFailed(t.getMessage());
                    }
                });
    }
}

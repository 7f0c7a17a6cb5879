/*
 * Fetches places near a position for the map and reports the whole reply model, or a code and a
 * message, to a mapSearchPlacesListener. The caller's map is sent unchanged with the saved Bearer
 * token. Any body counts as a success, without its contents being checked.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.mapsPlacesLoaderModel;
import com.gallalor.presentation.presenters.interfaces.mapSearchPlacesListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the places around a position (keys latitude, longitude and distance in km).
 */
public class mapSearchPlacesPresenter {
    private mapSearchPlacesListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public mapSearchPlacesPresenter(mapSearchPlacesListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void loadPlaces(HashMap<String, Object> map) {
        services.getAPI().getMapPlaces(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", context))
                .enqueue(new Callback<mapsPlacesLoaderModel>() {
                    @Override
                    public void onResponse(Call<mapsPlacesLoaderModel> call, Response<mapsPlacesLoaderModel> response) {
                        if (response.body() != null) {
                            listener.onMapPlacesLoaded(response.body());
                        } else {
                            // A non-success HTTP reply has no parsed body, so its code and status
                            // text are passed on instead.
                            listener.onMapPlacesFailed(response.code(), response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<mapsPlacesLoaderModel> call, Throwable t) {
                        // Code 0 is reported when the request failed before any response came
                        // back, for example with no network.
                        listener.onMapPlacesFailed(0, t.getMessage());
                    }
                });
    }
}

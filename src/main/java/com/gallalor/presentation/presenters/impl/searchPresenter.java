package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.places_result;
import com.gallalor.presentation.presenters.interfaces.searchPresenterListener;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches places by city, category ids and keyword, and loads the user's favourite and added
 * places.
 */
public class searchPresenter {
    private searchPresenterListener listener;
    private SNWNWServices services = new SNWNWServices();

    public searchPresenter(searchPresenterListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * token is the whole Authorization header, "Bearer " and the user's token.
     */
    public void searchNow(HashMap<String, Object> map, String token) {
        load(services.getAPI().searchPlaces(map, "application/json", token));
    }

    /**
     * The user's favourite places; token as for searchNow.
     */
    public void getFavourites(HashMap<String, Object> map, String token) {
        load(services.getAPI().getFavouritePlaces(map, "application/json", token));
    }

    /**
     * The places the user added; token as for searchNow.
     */
    public void getUploadedPlaces(HashMap<String, Object> map, String token) {
        load(services.getAPI().getUserPlaces(map, "application/json", token));
    }

    private void load(Call<places_result> places) {
        places.enqueue(new Callback<places_result>() {
            @Override
            public void onResponse(Call<places_result> call, Response<places_result> response) {
                if (response.body() != null) {
                    listener.onLoadPlacesSearchPlaces(response.body());
                } else {
                    listener.onLoadFailed(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<places_result> call, Throwable t) {
                listener.onLoadFailed(0, t.getMessage());
            }
        });
    }
}

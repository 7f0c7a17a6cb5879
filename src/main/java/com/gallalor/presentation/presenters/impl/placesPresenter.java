/*
 * Runs the place-screen requests for a placesPrestenerListener: loading one place's details,
 * loading its offers, and uploading a new place. Each call sends the caller's map with the saved
 * Bearer token and is independent of the others, so a screen may fire the details and offers
 * requests together and receive the replies in either order. The two loads report only a
 * successful body, while the upload reports both outcomes.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.offerModel;
import com.gallalor.domain.models.placedetails.PlaceDetailsResponse;
import com.gallalor.presentation.presenters.interfaces.placesPrestenerListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A place's details and offers (key place_id), and adding a place.
 */
public class placesPresenter {
    private placesPrestenerListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public placesPresenter(placesPrestenerListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * The header is built for every request from preferences, so a token saved after construction
     * is picked up.
     */
    private String token() {
        return "Bearer " + SNWNWPrefs.getDefaults("usertoken", context);
    }

    public void getPlaceDetails(HashMap<String, Object> map) {
        services.getAPI().getPlaceDetails(map, "application/json", token()).enqueue(new Callback<PlaceDetailsResponse>() {
            @Override
            public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
                if (response.body() != null) {
                    // The listener gets the place unwrapped from the response.
                    listener.onPlaceDetailsLoaded(response.body().getPlace());
                }
            }

            @Override
            public void onFailure(Call<PlaceDetailsResponse> call, Throwable t) {
            }
        });
    }

    public void getPlaceOffers(HashMap<String, Object> map) {
        services.getAPI().getPlaceOffers(map, "application/json", token()).enqueue(new Callback<offerModel>() {
            @Override
            public void onResponse(Call<offerModel> call, Response<offerModel> response) {
                if (response.body() != null) {
                    // Only the offer list leaves the offerModel wrapper.
                    listener.offersPlaceLoaded(response.body().getOffers());
                }
            }

            @Override
            public void onFailure(Call<offerModel> call, Throwable t) {
            }
        });
    }

    /**
     * map: name, city_id, category_id, sub_category_id, address, latitude, longitude and images
     * (Base64 pictures).
     */
    public void uploadPlace(HashMap<String, Object> map) {
        // The Base64 images make this body large, and all of it is sent in one request.
        services.getAPI().uploadPlace(map, "application/json", token()).enqueue(new Callback<PlaceDetailsResponse>() {
            @Override
            public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
                if (response.body() != null) {
                    // Any body signals success; the returned place itself is not passed on, only
                    // true.
                    listener.onPlaceUploadDone(true);
                } else {
                    // This carries the HTTP code and the status text; onFailure below uses code 0
                    // and the exception message.
                    listener.onPlaceUploadFailed(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<PlaceDetailsResponse> call, Throwable t) {
                listener.onPlaceUploadFailed(0, t.getMessage());
            }
        });
    }
}

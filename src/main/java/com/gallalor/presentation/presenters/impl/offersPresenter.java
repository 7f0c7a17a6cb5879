/*
 * Loads the offers of one category and reports them, or a failure, to an offersPresenterListener.
 * The request takes the caller's map with the saved Bearer token. A success needs both a body and
 * a non-null offer list, and any other reply becomes onFailed.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.offerModel;
import com.gallalor.presentation.presenters.interfaces.offersPresenterListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the offers of one offer category (key "category", its label).
 */
public class offersPresenter {
    private offersPresenterListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public offersPresenter(offersPresenterListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void getOffers(HashMap<String, Object> map) {
        services.getAPI().getOffers(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", context))
                .enqueue(new Callback<offerModel>() {
                    @Override
                    public void onResponse(Call<offerModel> call, Response<offerModel> response) {
                        if (response.body() != null && response.body().getOffers() != null) {
                            listener.onOffersLoaded(response.body());
                        } else {
                            // This is also reached by a successful reply that lacks an offer list,
                            // in which case the code passed is the success status, such as 200.
                            listener.onFailed(response.code(), response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<offerModel> call, Throwable t) {
                        // Code 0 marks a request that got no HTTP response at all.
                        listener.onFailed(0, t.getMessage());
                    }
                });
    }
}

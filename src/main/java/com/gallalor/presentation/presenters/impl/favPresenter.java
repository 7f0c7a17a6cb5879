/*
 * Reads and saves the user's interest categories through two independent requests, each sending
 * the caller's map with the saved token and reporting to a favPresenterListener. Loading counts as
 * a success only when the body has a category list. Saving needs only a body, whose message is
 * passed on. Failures carry the HTTP code, or 0 when no response arrived.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.favInterestModel;
import com.gallalor.presentation.presenters.interfaces.favPresenterListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's interests: the categories under one (key "id", 0 for the top level) with the saved
 * ones, and saving the ticked sub-categories of one category.
 */
public class favPresenter {
    private favPresenterListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public favPresenter(favPresenterListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * The header is rebuilt for each request from preferences, so both calls use whatever token is
     * saved at that moment.
     */
    private String token() {
        return "Bearer " + SNWNWPrefs.getDefaults("usertoken", context);
    }

    public void loadFavs(HashMap<String, Object> map) {
        services.getAPI().getInterests(map, "application/json", token()).enqueue(new Callback<favInterestModel>() {
            @Override
            public void onResponse(Call<favInterestModel> call, Response<favInterestModel> response) {
                if (response.body() != null && response.body().getCategories() != null) {
                    listener.onFavsLoadSuccess(response.body());
                } else {
                    // A successful HTTP reply whose category list is null also arrives here, with
                    // that reply's code and status text.
                    listener.onFavsLoadedFailed(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<favInterestModel> call, Throwable t) {
                listener.onFavsLoadedFailed(0, t.getMessage());
            }
        });
    }

    public void addFavs(HashMap<String, Object> map) {
        services.getAPI().saveInterests(map, "application/json", token()).enqueue(new Callback<favInterestModel>() {
            @Override
            public void onResponse(Call<favInterestModel> call, Response<favInterestModel> response) {
                if (response.body() != null) {
                    listener.onAddedDone(response.body().getMsg());
                } else {
                    // Unlike a failed load, a failed save passes only the status text and no code.
                    listener.onAddedFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<favInterestModel> call, Throwable t) {
                listener.onAddedFailed(t.getMessage());
            }
        });
    }
}

/*
 * Fetches place categories from the API and hands them to a placesPrestenerListener, with one
 * request path shared by the top-level and sub-category calls. Both public methods pass the
 * caller's map straight to getCategories and differ only in the flag that picks which listener
 * method receives the list. Each request carries the token saved under "usertoken" as a Bearer
 * header, and the reply arrives later on Retrofit's callback.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.categoriesModel;
import com.gallalor.presentation.presenters.interfaces.placesPrestenerListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the place categories (id 0) or the sub-categories of one category.
 */
public class categoriesPresenter {
    private placesPrestenerListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public categoriesPresenter(placesPrestenerListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void getCategories(HashMap<String, Object> map) {
        load(map, false);
    }

    public void getSubCategories(HashMap<String, Object> map) {
        load(map, true);
    }

    /**
     * sub is final so the anonymous callback can still read it after load returns; it selects
     * getAllSubCategories over getAllCategories.
     */
    private void load(HashMap<String, Object> map, final boolean sub) {
        services.getAPI().getCategories(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", context))
                .enqueue(new Callback<categoriesModel>() {
                    @Override
                    public void onResponse(Call<categoriesModel> call, Response<categoriesModel> response) {
                        // a screen that is gone takes no reply
                        if (response.body() == null || response.body().getCategories() == null
                                || listener instanceof Fragment && !((Fragment) listener).isAdded()) {
                            // A missing body or a null category list also stops here, so neither
                            // listener method ever receives null.
                            return;
                        }
                        if (sub) {
                            listener.getAllSubCategories(response.body().getCategories());
                        } else {
                            listener.getAllCategories(response.body().getCategories());
                        }
                    }

                    @Override
                    public void onFailure(Call<categoriesModel> call, Throwable t) {
                    }
                });
    }
}

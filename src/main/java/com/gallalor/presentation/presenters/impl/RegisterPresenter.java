package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.homeCitiesModel;
import com.gallalor.presentation.presenters.interfaces.LoginPresenterListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account calls; the replies go to the LoginPresenterListener.
 */
public class RegisterPresenter {
    private LoginPresenterListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public RegisterPresenter(LoginPresenterListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    private String token() {
        return "Bearer " + SNWNWPrefs.getDefaults("usertoken", context);
    }

    public void loadCities(HashMap<String, Object> map) {
        services.getAPI().getCities(map, "application/json", token()).enqueue(new Callback<homeCitiesModel>() {
            @Override
            public void onResponse(Call<homeCitiesModel> call, Response<homeCitiesModel> response) {
                if (response.body() != null) {
                    listener.onHomeCitiesLoadedSuccess(response.body());
                } else {
                    listener.onHomeCitiesLoadedFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<homeCitiesModel> call, Throwable t) {
                listener.onHomeCitiesLoadedFailed(t.getMessage());
            }
        });
    }
}

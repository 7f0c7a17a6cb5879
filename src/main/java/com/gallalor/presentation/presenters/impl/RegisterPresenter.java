/*
 * Sends account and location requests through SNWNWApi and reports each result to the
 * LoginPresenterListener given at construction. Every method enqueues its Call, so the request
 * runs off the calling thread and the listener is called back later; on Android, Retrofit delivers
 * those callbacks on the main thread. A reply with a body goes to the success callback. An HTTP
 * error goes to the failure callback with the server's msg from reason, except in loadCities. A
 * network or parsing failure sends the exception message.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.homeCitiesModel;
import com.gallalor.domain.models.homeCountriesModel;
import com.gallalor.domain.models.profileResult;
import com.gallalor.presentation.presenters.interfaces.LoginPresenterListener;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.google.gson.Gson;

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
    /**
     * Each presenter gets its own SNWNWServices, but the API inside it is static and shared,
     * rebuilt only when the base URL setting changes.
     */
    private SNWNWServices services = new SNWNWServices();

    public RegisterPresenter(LoginPresenterListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Read again on every call, so a token saved after login is used by the next request; the
     * header is "Bearer " followed by whatever getDefaults returns.
     */
    private String token() {
        return "Bearer " + SNWNWPrefs.getDefaults("usertoken", context);
    }

    public void loadCities(HashMap<String, Object> map) {
        services.getAPI().getCities(map, "application/json", token()).enqueue(new Callback<homeCitiesModel>() {
            @Override
            public void onResponse(Call<homeCitiesModel> call, Response<homeCitiesModel> response) {
                // Retrofit leaves body() null for any non-2xx status, so the else branch is the
                // HTTP error case.
                if (response.body() != null) {
                    listener.onHomeCitiesLoadedSuccess(response.body());
                } else {
                    // Unlike the other calls, this passes the HTTP status text, not the server's
                    // msg from reason.
                    listener.onHomeCitiesLoadedFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<homeCitiesModel> call, Throwable t) {
                // Reached on network errors or when Gson can't parse the reply; t.getMessage() can
                // be null.
                listener.onHomeCitiesLoadedFailed(t.getMessage());
            }
        });
    }

    public void loadCountries(HashMap<String, Object> map) {
        services.getAPI().getCountries(map, "application/json", token()).enqueue(new Callback<homeCountriesModel>() {
            @Override
            public void onResponse(Call<homeCountriesModel> call, Response<homeCountriesModel> response) {
                if (response.body() != null) {
                    listener.onHomeCountriesLoadedSuccess(response.body());
                } else {
                    listener.onHomeCountriesLoadedFailed(reason(response));
                }
            }

            @Override
            public void onFailure(Call<homeCountriesModel> call, Throwable t) {
                listener.onHomeCountriesLoadedFailed(t.getMessage());
            }
        });
    }

    /**
     * Registers the user, who gets no token before its code is confirmed; keeps the user's id
     * for the code screens.
     */
    public void register(HashMap<String, Object> map) {
        services.getAPI().register(map, "application/json", token()).enqueue(new Callback<profileResult>() {
            @Override
            public void onResponse(Call<profileResult> call, Response<profileResult> response) {
                if (response.body() != null) {
                    // Expects every successful reply to carry "user"; the id is stored as text
                    // under Constants.UserId so later requests can read it from prefs.
                    SNWNWPrefs.setDefaults(Constants.UserId, String.valueOf(response.body().getUser().getId()), context);
                    // Both prefs writes happen before the listener runs, so a screen opened from
                    // onRegisterSuccess already reads the new id and flag.
                    SNWNWPrefs.set_int_value(Constants.ISACTIVIE, 0, context);
                    listener.onRegisterSuccess(response.body().getMsg());
                } else {
                    listener.onRegistrFailed(reason(response));
                }
            }

            @Override
            public void onFailure(Call<profileResult> call, Throwable t) {
                listener.onRegistrFailed(t.getMessage());
            }
        });
    }

    /**
     * Asks the server to mail a code for a new password to the map's email.
     */
    public void forgetPassword(HashMap<String, Object> map) {
        services.getAPI().forgetPassword(map, "application/json", token()).enqueue(new Callback<profileResult>() {
            @Override
            public void onResponse(Call<profileResult> call, Response<profileResult> response) {
                if (response.body() != null) {
                    listener.onForgetPassSuccess(response.body().getMsg());
                } else {
                    listener.onForgetPassFail(reason(response));
                }
            }

            @Override
            public void onFailure(Call<profileResult> call, Throwable t) {
                listener.onForgetPassFail(t.getMessage());
            }
        });
    }

    /**
     * The server's reason for refusing a call: the msg of its error body.
     */
    static String reason(Response<?> response) {
        try {
            // Parses the error body as profileResult to get msg; an OkHttp body can be read only
            // once, so this consumes it. A JSON body without msg returns null.
            return new Gson().fromJson(response.errorBody().charStream(), profileResult.class).getMsg();
        } catch (Exception e) {
            // Any exception ends here, including no error body, non-JSON text, or an empty body
            // that makes fromJson return null, and the HTTP status text such as "Not Found" is
            // used instead.
            return response.message();
        }
    }
}

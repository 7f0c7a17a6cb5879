/*
 * Sends verification-code requests and, for the two that sign the user in, stores the returned
 * account data before telling the listener. checkCode and resetPassword share signIn, which writes
 * the token, user id and active flag to preferences and only then calls onTokenSuccess, so a
 * listener reading those preferences sees the new values. resendCode uses its own callback, which
 * stores nothing. Every request carries the token currently saved under "usertoken".
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.profileResult;
import com.gallalor.domain.models.user_model;
import com.gallalor.presentation.presenters.interfaces.codePresenterListener;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The six-digit codes: a confirmed code (of a registration or of a forgotten password) gives the
 * user's token, which is saved with the user's id and whether the account is active.
 */
public class codePresenter {
    private codePresenterListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public codePresenter(codePresenterListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * The token is read on each call rather than cached, so a token saved later is used by the
     * next request.
     */
    private String token() {
        return "Bearer " + SNWNWPrefs.getDefaults("usertoken", context);
    }

    public void checkCode(HashMap<String, Object> map) {
        signIn(services.getAPI().checkCode(map, "application/json", token()));
    }

    public void resetPassword(HashMap<String, Object> map) {
        signIn(services.getAPI().resetPassword(map, "application/json", token()));
    }

    public void resendCode(HashMap<String, Object> map) {
        services.getAPI().resendCode(map, "application/json", token()).enqueue(new Callback<profileResult>() {
            @Override
            public void onResponse(Call<profileResult> call, Response<profileResult> response) {
                if (response.body() != null) {
                    listener.onCodeResent(response.body().getMsg());
                } else {
                    // A reply without a body reports its HTTP code and the text that
                    // RegisterPresenter.reason extracts from the response.
                    listener.onTokenFailed(response.code(), RegisterPresenter.reason(response));
                }
            }

            @Override
            public void onFailure(Call<profileResult> call, Throwable t) {
                // Code 0 marks a transport failure with no HTTP response, which sets it apart from
                // refusals by the server.
                listener.onTokenFailed(0, t.getMessage());
            }
        });
    }

    private void signIn(Call<profileResult> request) {
        request.enqueue(new Callback<profileResult>() {
            @Override
            public void onResponse(Call<profileResult> call, Response<profileResult> response) {
                if (response.body() != null) {
                    user_model user = response.body().getUser();
                    // The preferences are written before onTokenSuccess so the next screen can
                    // rely on them; the user id is stored as a string and the active flag as an
                    // int.
                    SNWNWPrefs.setDefaults(Constants.Token, user.getToken(), context);
                    SNWNWPrefs.setDefaults(Constants.UserId, String.valueOf(user.getId()), context);
                    SNWNWPrefs.set_int_value(Constants.ISACTIVIE, user.getIs_active(), context);
                    listener.onTokenSuccess(response.body().getMsg());
                } else {
                    listener.onTokenFailed(response.code(), RegisterPresenter.reason(response));
                }
            }

            @Override
            public void onFailure(Call<profileResult> call, Throwable t) {
                listener.onTokenFailed(0, t.getMessage());
            }
        });
    }
}

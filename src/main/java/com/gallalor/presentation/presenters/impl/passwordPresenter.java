/*
 * Sends a password change with the saved Bearer token and reports the server's message on success.
 * Every other outcome goes to expiredToken with a code, which the listener must use to tell the
 * kinds of failure apart.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.profileResult;
import com.gallalor.presentation.presenters.interfaces.passwordPresenterListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the signed-in user's password. A refusal goes to expiredToken with its HTTP code, the
 * listener's only failure method: 451 for an unknown token, another code for a wrong current
 * password.
 */
public class passwordPresenter {
    private passwordPresenterListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public passwordPresenter(passwordPresenterListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void updatePassword(HashMap<String, Object> map) {
        services.getAPI().updatePassword(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", context))
                .enqueue(new Callback<profileResult>() {
                    @Override
                    public void onResponse(Call<profileResult> call, Response<profileResult> response) {
                        // Only the message is handed on; the rest of the returned body is not
                        // used.
                        if (response.body() != null) {
                            listener.onUpdateDone(response.body().getMsg());
                        } else {
                            // Any reply without a body, whatever its status, is passed on as its
                            // HTTP code; for example, a 451 reply gives expiredToken(451).
                            listener.expiredToken(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<profileResult> call, Throwable t) {
                        // A network-level failure reports code 0, which no HTTP status uses, so
                        // the listener can tell it apart from a refusal by the server.
                        listener.expiredToken(0);
                    }
                });
    }
}

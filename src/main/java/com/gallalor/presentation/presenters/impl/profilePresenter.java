/*
 * Loads and updates the user's profile for a profilePresenterListener, and turns a picked photo
 * into the Base64 text that the update sends. Both requests use the Bearer token read from
 * preferences at call time. getProfile reports either a body or the expired-token code, while
 * updateProfile splits failures into expiredToken and onUpdateFail. encode is static and needs no
 * presenter instance.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.profileResult;
import com.gallalor.presentation.presenters.interfaces.profilePresenterListener;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.gallalor.presentation.utils.Utility;

import java.io.InputStream;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads and saves the signed-in user's profile; an unknown token (451) goes to expiredToken.
 */
public class profilePresenter {
    private profilePresenterListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public profilePresenter(profilePresenterListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    private String token() {
        return "Bearer " + SNWNWPrefs.getDefaults("usertoken", context);
    }

    public void getProfile(HashMap<String, Object> map) {
        services.getAPI().getProfile(map, "application/json", token()).enqueue(new Callback<profileResult>() {
            @Override
            public void onResponse(Call<profileResult> call, Response<profileResult> response) {
                if (response.body() != null) {
                    listener.userData(response.body());
                } else if (response.code() == Constants.ExpiredToken) {
                    listener.expiredToken(response.code());
                }
            }

            @Override
            public void onFailure(Call<profileResult> call, Throwable t) {
            }
        });
    }

    public void updateProfile(HashMap<String, Object> map) {
        services.getAPI().updateProfile(map, "application/json", token()).enqueue(new Callback<profileResult>() {
            @Override
            public void onResponse(Call<profileResult> call, Response<profileResult> response) {
                if (response.body() != null) {
                    listener.onUpdateDone(response.body().getMsg());
                } else if (response.code() == Constants.ExpiredToken) {
                    listener.expiredToken(response.code());
                } else {
                    // Every other status goes here, and so does 0 from a network failure below.
                    listener.onUpdateFail(response.code());
                }
            }

            @Override
            public void onFailure(Call<profileResult> call, Throwable t) {
                listener.onUpdateFail(0);
            }
        });
    }

    /**
     * The picked photo as JPEG in Base64, the form the profile's "image" is sent in; "" when it
     * cannot be read.
     */
    public static String encode(Context context, Uri photo) {
        // try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream stream = context.getContentResolver().openInputStream(photo)) {
            // decodeStream gives a Bitmap, which encodeImage turns into the Base64 text.
            return Utility.encodeImage(BitmapFactory.decodeStream(stream));
        } catch (Exception e) {
            // openInputStream throws FileNotFoundException when the Uri cannot be opened, and this
            // catch also turns that into the empty result.
            return "";
        }
    }
}

/*
 * Loads and adds place reviews for a reviewPresenterListener, each request sending the caller's
 * map with the Bearer token read from preferences. Loading passes on only the review list of a
 * successful reply. Adding has three outcomes: the server's message, onExpiredToken for the
 * Constants.ExpiredToken status, or onReviewFailed with a text.
 */
package com.gallalor.presentation.presenters.impl;

import android.content.Context;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.reviewsModel;
import com.gallalor.presentation.presenters.interfaces.reviewPresenterListener;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A place's reviews (key place_id), and adding one (comment, rating).
 */
public class reviewPresenter {
    private reviewPresenterListener listener;
    private Context context;
    private SNWNWServices services = new SNWNWServices();

    public reviewPresenter(reviewPresenterListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * The token is read on each call, so the one saved at the moment of each request is sent.
     */
    private String token() {
        return "Bearer " + SNWNWPrefs.getDefaults("usertoken", context);
    }

    public void getReviews(HashMap<String, Object> map) {
        services.getAPI().getReviews(map, "application/json", token()).enqueue(new Callback<reviewsModel>() {
            @Override
            public void onResponse(Call<reviewsModel> call, Response<reviewsModel> response) {
                if (response.body() != null) {
                    listener.onReviewsLoaded(response.body().getReviews());
                }
            }

            @Override
            public void onFailure(Call<reviewsModel> call, Throwable t) {
            }
        });
    }

    public void addReview(HashMap<String, Object> map) {
        services.getAPI().addReview(map, "application/json", token()).enqueue(new Callback<reviewsModel>() {
            @Override
            public void onResponse(Call<reviewsModel> call, Response<reviewsModel> response) {
                if (response.body() != null) {
                    listener.onReviewAdded(response.body().getMsg());
                } else if (response.code() == Constants.ExpiredToken) {
                    // This is tested before the general failure so that an expired session is
                    // reported apart from other refusals, with the status code attached.
                    listener.onExpiredToken(response.code());
                } else {
                    // The listener gets the HTTP status text here and the exception message on a
                    // network failure, so it sees one text form for both.
                    listener.onReviewFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<reviewsModel> call, Throwable t) {
                listener.onReviewFailed(t.getMessage());
            }
        });
    }
}

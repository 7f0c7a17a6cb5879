package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to the reviews calls: msg, and a place's reviews when they were asked for.
 */
public class reviewsModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("reviews")
    private ArrayList<review_item> reviews;

    public String getMsg() {
        return msg;
    }

    public ArrayList<review_item> getReviews() {
        return reviews;
    }
}

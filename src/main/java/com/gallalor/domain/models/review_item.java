package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * A review of a place: who wrote it, the text and the rating from 1 to 5.
 */
public class review_item {
    @SerializedName("id")
    private long id;
    @SerializedName("user_name")
    private String user_name;
    @SerializedName("comment")
    private String comment;
    @SerializedName("rating")
    private int rating;

    public String getUser_name() {
        return user_name;
    }

    public String getComment() {
        return comment;
    }

    public int getRating() {
        return rating;
    }
}

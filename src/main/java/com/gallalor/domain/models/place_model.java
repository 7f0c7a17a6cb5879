/*
 * Gson model for a place in list, map and category replies; placedetails.Place extends it, so
 * detail replies fill these same fields. Being Serializable, it can travel in an Intent or Bundle
 * extra, which needs every field to stay serializable.
 */
package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place as the lists show it. is_favourite is 1 when it is among the user's favourites.
 */
public class place_model implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("image")
    private String image;
    /**
     * Primitive doubles: a missing coordinate parses as 0.0, not null, so an absent value and a
     * real zero look the same.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("rating")
    private double rating;
    @SerializedName("is_favourite")
    private int is_favourite;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRating() {
        return rating;
    }

    public int getIs_favourite() {
        return is_favourite;
    }

    public void setIs_favourite(int is_favourite) {
        this.is_favourite = is_favourite;
    }
}

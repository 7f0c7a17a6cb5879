package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a category's places request: the places a category row expands to.
 */
public class expand_place_model {
    @SerializedName("msg")
    private String msg;
    @SerializedName("places")
    private List<place_model> places;

    public List<place_model> getPlaces() {
        return places;
    }
}

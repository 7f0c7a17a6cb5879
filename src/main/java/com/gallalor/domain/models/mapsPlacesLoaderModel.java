package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the map's request: the places around the position, nearest first.
 */
public class mapsPlacesLoaderModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("places")
    private List<place_model> places;

    public List<place_model> getPlaces() {
        return places;
    }
}

/*
 * Gson model for place list replies; the JSON "places" array lands in allplaces, read through
 * getAllplaces().
 */
package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class places_result {
    @SerializedName("msg")
    private String msg;
    @SerializedName("places")
    private List<place_model> allplaces;

    public List<place_model> getAllplaces() {
        return allplaces;
    }
}

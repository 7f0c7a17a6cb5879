/*
 * Gson model for the home sliders reply: msg and the Slider list under "sliders".
 */
package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class slidersModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("sliders")
    private List<Slider> sliders;

    public List<Slider> getSliders() {
        return sliders;
    }
}

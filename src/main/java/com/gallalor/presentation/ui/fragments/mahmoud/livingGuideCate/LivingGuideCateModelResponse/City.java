/*
 * Gson model of a city read from the "id" and "name" JSON keys; only the id has a getter, and
 * being Serializable lets it be written into a Parcel or Bundle.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class City implements Serializable {

    @SerializedName("id")
    private long mId;
    @SerializedName("name")
    private String mName;

    public long getId() {
        return mId;
    }
}

/*
 * Gson model of a category with id, name and image string read from JSON, exposed only through
 * getters; unlike the other category models it is neither Serializable nor Parcelable, so it
 * cannot go into a Bundle as is.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide.ramadanGuideResponse;

import com.google.gson.annotations.SerializedName;

public class RamadanGuideCategory {

    @SerializedName("id")
    private long mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("image")
    private String mImage;

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getImage() {
        return mImage;
    }
}

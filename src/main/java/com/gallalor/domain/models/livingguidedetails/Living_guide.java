/*
 * Holds one living guide as Gson reads it from a details reply. Every shown field is private and
 * has only a getter except the id, so the object is read-only once parsed.
 */
package com.gallalor.domain.models.livingguidedetails;

import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse.City;
import com.google.gson.annotations.SerializedName;

/**
 * type: 1 place details, 2 source link, 3 full image.
 */
public class Living_guide {
    /**
     * Boxed Long, so it stays null when the reply has no "id".
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("image")
    private String mImage;
    @SerializedName("source_name")
    private String mSource_name;
    @SerializedName("source_link")
    private String mSource_link;
    /**
     * Kept as a String, so comparisons must use "1", "2" or "3", not ints; a missing key leaves it
     * null.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("city")
    private City mCity;

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getImage() {
        return mImage;
    }

    public String getSource_name() {
        return mSource_name;
    }

    public String getSource_link() {
        return mSource_link;
    }

    public String getType() {
        return mType;
    }

    public City getCity() {
        return mCity;
    }
}

package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * A home slider. type: "0" place, "1" web page, "3" full image, "4" article, "6" living guide,
 * "7" event; for the last three source_link holds the id.
 */
public class Slider {
    @SerializedName("id")
    private long id;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("place")
    private Place place;
    @SerializedName("source_link")
    private String source_link;
    @SerializedName("full_image")
    private String full_image;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public Place getPlace() {
        return place;
    }

    public String getSource_link() {
        return source_link;
    }

    public String getFull_image() {
        return full_image;
    }
}

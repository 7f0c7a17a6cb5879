package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * A place category or sub-category. "selected" is kept on the device only, for lists where several
 * categories can be picked.
 */
public class service_cat_model {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("is_followed")
    private int is_followed;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

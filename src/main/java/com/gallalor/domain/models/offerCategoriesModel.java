package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to an offer categories request: the labels the offers are filed under.
 */
public class offerCategoriesModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("categories")
    private List<String> categories;

    public List<String> getCategories() {
        return categories;
    }
}

package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to a categories request: the categories under "categories" (the sub-categories when a
 * parent id was sent).
 */
public class categoriesModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("categories")
    private ArrayList<service_cat_model> categories;

    public ArrayList<service_cat_model> getCategories() {
        return categories;
    }
}

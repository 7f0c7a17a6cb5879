package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to an interests request: the categories under the requested one and the ids of those the
 * user has saved as interests. A save answers only msg.
 */
public class favInterestModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("categories")
    private ArrayList<service_cat_model> categories;
    @SerializedName("interests")
    private List<Integer> interests;

    public String getMsg() {
        return msg;
    }

    public ArrayList<service_cat_model> getCategories() {
        return categories;
    }

    public List<Integer> getInterests() {
        return interests;
    }
}

/*
 * Gson maps the JSON keys "categories" and "msg" onto these two fields; either field stays null
 * when its key is absent from the reply.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuide.livingGuideModelResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LivingGuideModelResponse {

    @SerializedName("categories")
    private List<LivingGuideCategory> mCategories;
    @SerializedName("msg")
    private String mMsg;

    public List<LivingGuideCategory> getCategories() {
        return mCategories;
    }

    public void setCategories(List<LivingGuideCategory> categories) {
        mCategories = categories;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

}

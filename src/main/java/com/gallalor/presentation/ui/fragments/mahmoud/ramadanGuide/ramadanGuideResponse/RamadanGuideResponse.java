/*
 * Gson model for the category reply. "categories" becomes the list handed to GridViewAdapter and
 * "msg" becomes a plain string, and either field stays null when the JSON omits it.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide.ramadanGuideResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RamadanGuideResponse {
    @SerializedName("categories")
    private List<RamadanGuideCategory> mCategories;
    @SerializedName("msg")
    private String mMsg;

    public List<RamadanGuideCategory> getCategories() {
        return mCategories;
    }

    public void setCategories(List<RamadanGuideCategory> categories) {
        mCategories = categories;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }
}

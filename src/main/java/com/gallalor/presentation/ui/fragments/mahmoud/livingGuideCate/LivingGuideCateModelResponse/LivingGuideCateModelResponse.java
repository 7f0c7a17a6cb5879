/*
 * Wraps a reply holding a "living_guides" list of entries and a "msg" string, filled by Gson
 * through the @SerializedName keys. A key absent from the JSON leaves its field null, so callers
 * check the list before iterating.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LivingGuideCateModelResponse {

    @SerializedName("living_guides")
    private List<LivingGuideCateModelLivingGuide> mLivingGuides;
    @SerializedName("msg")
    private String mMsg;

    public List<LivingGuideCateModelLivingGuide> getLivingGuides() {
        return mLivingGuides;
    }

    public void setLivingGuides(List<LivingGuideCateModelLivingGuide> livingGuides) {
        mLivingGuides = livingGuides;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

}

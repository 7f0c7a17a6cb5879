/*
 * Gson target for a living guide details reply: msg and one Living_guide from "living_guide".
 */
package com.gallalor.domain.models.livingguidedetails;

import com.google.gson.annotations.SerializedName;

public class LivingGuideDetailsResponse {
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("living_guide")
    private Living_guide mLiving_guide;

    public Living_guide getLiving_guide() {
        return mLiving_guide;
    }
}

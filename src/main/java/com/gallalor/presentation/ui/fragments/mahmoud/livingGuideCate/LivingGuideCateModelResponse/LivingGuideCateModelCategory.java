/*
 * Gson model of a category read from the "id" and "name" JSON keys; only the name is exposed, and
 * being Serializable lets it be passed as a serialized extra.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LivingGuideCateModelCategory implements Serializable {

    @SerializedName("id")
    private Long mId;
    @SerializedName("name")
    private String mName;

    public String getName() {
        return mName;
    }
}

/*
 * Gson model of a category read from the "id" and "name" JSON keys; only the name has a getter.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanList.ramadanListResponse;

import com.google.gson.annotations.SerializedName;

public class RamadanListCategory {

    @SerializedName("id")
    private Long mId;
    @SerializedName("name")
    private String mName;

    public String getName() {
        return mName;
    }
}

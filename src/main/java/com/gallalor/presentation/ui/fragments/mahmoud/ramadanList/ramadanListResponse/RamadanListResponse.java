/*
 * Gson envelope for the list reply, carrying a message string and the entries found under the
 * "ramadanss" key.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanList.ramadanListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RamadanListResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("ramadanss")
    private List<RamadanListRamadanss> mRamadanss;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    /**
     * Null when the reply has no "ramadanss" key, since Gson leaves missing fields unset.
     */
    public List<RamadanListRamadanss> getRamadanss() {
        return mRamadanss;
    }

    public void setRamadanss(List<RamadanListRamadanss> ramadanss) {
        mRamadanss = ramadanss;
    }

}

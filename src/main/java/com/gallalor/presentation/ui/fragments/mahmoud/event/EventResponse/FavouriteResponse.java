package com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a favourite toggle: msg is "Favourite" when the item is now a favourite, "UnFavourite"
 * when it no longer is.
 */
public class FavouriteResponse {

    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }
}

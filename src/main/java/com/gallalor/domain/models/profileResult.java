package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * The account calls' reply: the server's message and, where there is one, the user.
 */
public class profileResult {
    @SerializedName("msg")
    private String msg;
    @SerializedName("user")
    private user_model user;

    public String getMsg() {
        return msg;
    }

    public user_model getUser() {
        return user;
    }
}

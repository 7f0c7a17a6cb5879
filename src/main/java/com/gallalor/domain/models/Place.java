package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The place an offer, a slider or an event points to.
 */
public class Place implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    public long getId() {
        return id;
    }
}

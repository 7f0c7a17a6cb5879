package com.gallalor.domain.models.articledetails;

import com.google.gson.annotations.SerializedName;

public class Article {
    @SerializedName("id")
    private Long mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("created_at")
    private String mCreated_at;
    @SerializedName("source_name")
    private String mSource_name;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("image")
    private String mImage;

    public String getTitle() {
        return mTitle;
    }

    public String getCreated_at() {
        return mCreated_at;
    }

    public String getSource_name() {
        return mSource_name;
    }

    public String getDescription() {
        return mDescription;
    }
}

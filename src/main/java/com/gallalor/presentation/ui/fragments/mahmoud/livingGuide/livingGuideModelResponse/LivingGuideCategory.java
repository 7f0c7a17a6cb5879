/*
 * Gson model of a living guide category with id, name and image. It is Parcelable so
 * LivingGuideFragment can place it in a Bundle for the category screen. The parcel constructor and
 * writeToParcel must keep the same field order: id, then name, then image.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuide.livingGuideModelResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A living guide category; it travels to the category's list as a Parcelable.
 */
public class LivingGuideCategory implements Parcelable {

    /**
     * Boxed, so it is parcelled with writeValue and readValue, which keep a null id.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("image")
    private String mImage;

    protected LivingGuideCategory(Parcel in) {
        mId = (Long) in.readValue(Long.class.getClassLoader());
        mName = in.readString();
        mImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mId);
        dest.writeString(mName);
        dest.writeString(mImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by its name, CREATOR, when the category is read back from the
     * receiving fragment's arguments.
     */
    public static final Creator<LivingGuideCategory> CREATOR = new Creator<LivingGuideCategory>() {
        @Override
        public LivingGuideCategory createFromParcel(Parcel in) {
            return new LivingGuideCategory(in);
        }

        @Override
        public LivingGuideCategory[] newArray(int size) {
            return new LivingGuideCategory[size];
        }
    };

    public Long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getImage() {
        return mImage;
    }
}

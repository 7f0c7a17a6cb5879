/*
 * Holds one living-guide entry that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. Gson fills the private fields by their @SerializedName keys, and the
 * getters and setters expose them unchanged. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them, because a Parcel is read back strictly in sequence.
 * Android rebuilds instances through CREATOR.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LivingGuideCateModelLivingGuide implements Parcelable {

    @SerializedName("category")
    private LivingGuideCateModelCategory mCategory;
    @SerializedName("city")
    private City mCity;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("id")
    private Long mId;
    @SerializedName("image")
    private String mImage;
    @SerializedName("place")
    private Object mPlace;
    @SerializedName("source_link")
    private String mSourceLink;
    @SerializedName("source_name")
    private String mSourceName;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private String mType;

    public LivingGuideCateModelCategory getCategory() {
        return mCategory;
    }

    public void setCategory(LivingGuideCateModelCategory category) {
        mCategory = category;
    }

    public City getCity() {
        return mCity;
    }

    public void setCity(City city) {
        mCity = city;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public Object getPlace() {
        return mPlace;
    }

    public void setPlace(Object place) {
        mPlace = place;
    }

    public String getSourceLink() {
        return mSourceLink;
    }

    public void setSourceLink(String sourceLink) {
        mSourceLink = sourceLink;
    }

    public String getSourceName() {
        return mSourceName;
    }

    public void setSourceName(String sourceName) {
        mSourceName = sourceName;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Mirrors writeToParcel field for field; swapping any two reads here would shift every later
     * value.
     */
    protected LivingGuideCateModelLivingGuide(Parcel in) {
        mCategory = (LivingGuideCateModelCategory) in.readValue(LivingGuideCateModelCategory.class.getClassLoader());
        mCity = (City) in.readValue(City.class.getClassLoader());
        mCreatedAt = in.readString();
        mDescription = in.readString();
        // Flag 0 means the id was null, and 1 means a long follows; for example, id 42 travels as
        // byte 1 then 42 and comes back as Long 42.
        if (in.readByte() == 0) {
            mId = null;
        } else {
            mId = in.readLong();
        }
        mImage = in.readString();
        mPlace = in.readValue(Object.class.getClassLoader());
        mSourceLink = in.readString();
        mSourceName = in.readString();
        mTitle = in.readString();
        mType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so a null category or city comes back as
        // null rather than failing.
        dest.writeValue(mCategory);
        dest.writeValue(mCity);
        dest.writeString(mCreatedAt);
        dest.writeString(mDescription);
        // writeLong cannot take a null Long, because unboxing would throw, hence the flag byte in
        // front.
        if (mId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mId);
        }
        dest.writeString(mImage);
        dest.writeValue(mPlace);
        dest.writeString(mSourceLink);
        dest.writeString(mSourceName);
        dest.writeString(mTitle);
        dest.writeString(mType);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling, for example from
     * Bundle.getParcelable; newArray supplies typed arrays.
     */
    public static final Creator<LivingGuideCateModelLivingGuide> CREATOR = new Creator<LivingGuideCateModelLivingGuide>() {
        @Override
        public LivingGuideCateModelLivingGuide createFromParcel(Parcel in) {
            return new LivingGuideCateModelLivingGuide(in);
        }

        @Override
        public LivingGuideCateModelLivingGuide[] newArray(int size) {
            return new LivingGuideCateModelLivingGuide[size];
        }
    };
}

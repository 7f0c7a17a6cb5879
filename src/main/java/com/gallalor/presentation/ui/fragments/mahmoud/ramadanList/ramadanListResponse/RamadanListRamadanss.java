/*
 * Holds one Ramadan list entry as parsed from JSON by Gson, with each field mapped from the key in
 * its SerializedName. It also implements Parcelable so an entry can be passed between screens in a
 * Bundle. Only the created-at, description, id, image, source link, source name, title and type
 * fields are parceled; category, city and place are not written, so they are null in any copy
 * rebuilt from a parcel. The read order in the parcel constructor must match the write order in
 * writeToParcel field for field, or values land in the wrong fields.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanList.ramadanListResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.City;

public class RamadanListRamadanss implements Parcelable {

    @SerializedName("category")
    private RamadanListCategory mCategory;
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
    /**
     * Declared as Object, so Gson stores whatever JSON arrives here in its generic form: a map,
     * list, string, number or boolean.
     */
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

    /**
     * Reads in the same order writeToParcel writes; adding a field means adding it at the same
     * place in both methods.
     */
    protected RamadanListRamadanss(Parcel in) {
        mCreatedAt = in.readString();
        mDescription = in.readString();
        // A leading marker byte tells whether an id follows, since a Parcel has no null form for a
        // long.
        if (in.readByte() == 0) {
            mId = null;
        } else {
            mId = in.readLong();
        }
        mImage = in.readString();
        mSourceLink = in.readString();
        mSourceName = in.readString();
        mTitle = in.readString();
        mType = in.readString();
    }

    /**
     * Android uses this creator to rebuild entries, and arrays of them, from a parcel.
     */
    public static final Creator<RamadanListRamadanss> CREATOR = new Creator<RamadanListRamadanss>() {
        @Override
        public RamadanListRamadanss createFromParcel(Parcel in) {
            return new RamadanListRamadanss(in);
        }

        @Override
        public RamadanListRamadanss[] newArray(int size) {
            return new RamadanListRamadanss[size];
        }
    };

    public RamadanListCategory getCategory() {
        return mCategory;
    }

    public void setCategory(RamadanListCategory category) {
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

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCreatedAt);
        dest.writeString(mDescription);
        // An id of 42 writes byte 1 then the long 42, while a null id writes only byte 0, which
        // the constructor reads back as null.
        if (mId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mId);
        }
        dest.writeString(mImage);
        dest.writeString(mSourceLink);
        dest.writeString(mSourceName);
        dest.writeString(mTitle);
        dest.writeString(mType);
    }
}

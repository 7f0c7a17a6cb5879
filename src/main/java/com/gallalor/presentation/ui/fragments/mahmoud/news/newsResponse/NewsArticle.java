/*
 * Gson model of a news item, filled from the JSON keys named on its fields, that moves between
 * screens as a Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR, must
 * handle the same fields in the same order: id, title, description, image, creation time, source
 * name, source link, type and city.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.news.newsResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.City;
import com.google.gson.annotations.SerializedName;

/**
 * A news article; it travels to the details screen as a Parcelable. type: 1 place details,
 * 2 source link, 3 full image.
 */
public class NewsArticle implements Parcelable {

    @SerializedName("id")
    private Long mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("image")
    private String mImage;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("source_name")
    private String mSourceName;
    @SerializedName("source_link")
    private String mSourceLink;
    @SerializedName("type")
    private String mType;
    @SerializedName("city")
    private City mCity;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a new field has to go at the
     * same position in both, or every later field is read from the wrong bytes.
     */
    protected NewsArticle(Parcel in) {
        // readValue pairs with writeValue, which stores a type tag before the value, so a null id
        // comes back as null.
        mId = (Long) in.readValue(Long.class.getClassLoader());
        mTitle = in.readString();
        mDescription = in.readString();
        mImage = in.readString();
        mCreatedAt = in.readString();
        mSourceName = in.readString();
        mSourceLink = in.readString();
        mType = in.readString();
        // The city goes through Java serialization, so its class must be Serializable; the cast
        // restores the static type.
        mCity = (City) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mId);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mImage);
        dest.writeString(mCreatedAt);
        dest.writeString(mSourceName);
        dest.writeString(mSourceLink);
        dest.writeString(mType);
        dest.writeSerializable(mCity);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray
     * backs reads of typed arrays.
     */
    public static final Creator<NewsArticle> CREATOR = new Creator<NewsArticle>() {
        @Override
        public NewsArticle createFromParcel(Parcel in) {
            return new NewsArticle(in);
        }

        @Override
        public NewsArticle[] newArray(int size) {
            return new NewsArticle[size];
        }
    };

    public Long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getImage() {
        return mImage;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getSourceName() {
        return mSourceName;
    }

    public String getSourceLink() {
        return mSourceLink;
    }

    public String getType() {
        return mType;
    }

    public City getCity() {
        return mCity;
    }
}

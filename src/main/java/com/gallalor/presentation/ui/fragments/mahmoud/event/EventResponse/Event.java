/*
 * Holds one event as parsed by Gson and carries it between screens as a Parcelable. The parcel
 * constructor and writeToParcel must list the fields in the same order with matching read and
 * write calls. A field added to one and not the other shifts every later read. setIs_attend is the
 * only setter, so the attend flag is the one value changed after parsing.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallalor.domain.models.Place;
import com.google.gson.annotations.SerializedName;

/**
 * An event as the events list gets it. type: 1 place details, 2 source link, 3 full image, any
 * other value the event's own details. is_attend is 1 once the user marked it.
 */
public class Event implements Parcelable {

    /**
     * A boxed Long, so a missing id stays null; that is why it is parcelled with writeValue and
     * readValue, which keep the null, rather than with writeLong.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("image")
    private String mImage;
    @SerializedName("full_image")
    private String mFull_image;
    @SerializedName("from_date")
    private String mFrom_date;
    @SerializedName("to_date")
    private String mTo_date;
    @SerializedName("from_time")
    private String mFrom_time;
    @SerializedName("to_time")
    private String mTo_time;
    @SerializedName("address")
    private String mAddress;
    /**
     * A primitive long, so an absent is_attend parses as 0.
     */
    @SerializedName("is_attend")
    private long mIs_attend;
    @SerializedName("type")
    private String mType;
    /**
     * Place goes into the parcel through writeSerializable, so it must remain Serializable; the
     * constructor casts it back to Place.
     */
    @SerializedName("place")
    private Place mPlace;
    @SerializedName("source_link")
    private String mSource_link;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Event(Parcel in) {
        mId = (Long) in.readValue(Long.class.getClassLoader());
        mTitle = in.readString();
        mDescription = in.readString();
        mImage = in.readString();
        mFull_image = in.readString();
        mFrom_date = in.readString();
        mTo_date = in.readString();
        mFrom_time = in.readString();
        mTo_time = in.readString();
        mAddress = in.readString();
        mIs_attend = in.readLong();
        mType = in.readString();
        // readSerializable returns Object, hence the cast; a place written as null reads back as
        // null.
        mPlace = (Place) in.readSerializable();
        mSource_link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mId);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mImage);
        dest.writeString(mFull_image);
        dest.writeString(mFrom_date);
        dest.writeString(mTo_date);
        dest.writeString(mFrom_time);
        dest.writeString(mTo_time);
        dest.writeString(mAddress);
        dest.writeLong(mIs_attend);
        dest.writeString(mType);
        dest.writeSerializable(mPlace);
        dest.writeString(mSource_link);
    }

    @Override
    public int describeContents() {
        // The event holds no file descriptors, so the contents flag is 0.
        return 0;
    }

    /**
     * Android finds this field by its name, CREATOR, to rebuild events from a parcel; newArray
     * allocates typed arrays of events.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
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

    public String getFull_image() {
        return mFull_image;
    }

    public String getFrom_date() {
        return mFrom_date;
    }

    public String getTo_date() {
        return mTo_date;
    }

    public String getFrom_time() {
        return mFrom_time;
    }

    public String getTo_time() {
        return mTo_time;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setIs_attend(long is_attend) {
        mIs_attend = is_attend;
    }

    public long getIs_attend() {
        return mIs_attend;
    }

    public String getType() {
        return mType;
    }

    public Place getPlace() {
        return mPlace;
    }

    public String getSource_link() {
        return mSource_link;
    }
}

/*
 * Holds one event as Gson reads it from JSON, with each field bound by its @SerializedName key and
 * plain getters and setters that do no checks or conversion. Dates, times and coordinates stay
 * strings exactly as sent, and every numeric value is a boxed Long, so any key missing from the
 * reply leaves its field null.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.addEvent.addEventResponse;

import com.google.gson.annotations.SerializedName;

public class Event {

    @SerializedName("address")
    private String mAddress;
    /**
     * Boxed rather than primitive, so an absent attend_no stays null; unboxing the getter's
     * result, as in long n = getAttendNo(), then throws NullPointerException.
     */
    @SerializedName("attend_no")
    private Long mAttendNo;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("favourite_no")
    private Long mFavouriteNo;
    /**
     * from_date and from_time arrive as two separate strings, as do to_date and to_time; no format
     * is checked here, so combining or comparing them needs parsing by the caller.
     */
    @SerializedName("from_date")
    private String mFromDate;
    @SerializedName("from_time")
    private String mFromTime;
    @SerializedName("id")
    private Long mId;
    /**
     * is_attend, is_favourite and is_not_attend are numbers, not booleans; compare them against a
     * literal such as 0L or use equals, since == between two Long objects compares references.
     */
    @SerializedName("is_attend")
    private Long mIsAttend;
    @SerializedName("is_favourite")
    private Long mIsFavourite;
    @SerializedName("is_not_attend")
    private Long mIsNotAttend;
    /**
     * Latitude and longitude are strings, so any map or distance work must parse them first, e.g.
     * Double.parseDouble on each, and handle null or malformed text.
     */
    @SerializedName("latitude")
    private String mLatitude;
    @SerializedName("longitude")
    private String mLongitude;
    @SerializedName("not_attend_no")
    private Long mNotAttendNo;
    @SerializedName("share_no")
    private Long mShareNo;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("to_date")
    private String mToDate;
    @SerializedName("to_time")
    private String mToTime;

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public Long getAttendNo() {
        return mAttendNo;
    }

    public void setAttendNo(Long attendNo) {
        mAttendNo = attendNo;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Long getFavouriteNo() {
        return mFavouriteNo;
    }

    public void setFavouriteNo(Long favouriteNo) {
        mFavouriteNo = favouriteNo;
    }

    public String getFromDate() {
        return mFromDate;
    }

    public void setFromDate(String fromDate) {
        mFromDate = fromDate;
    }

    public String getFromTime() {
        return mFromTime;
    }

    public void setFromTime(String fromTime) {
        mFromTime = fromTime;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getIsAttend() {
        return mIsAttend;
    }

    public void setIsAttend(Long isAttend) {
        mIsAttend = isAttend;
    }

    public Long getIsFavourite() {
        return mIsFavourite;
    }

    public void setIsFavourite(Long isFavourite) {
        mIsFavourite = isFavourite;
    }

    public Long getIsNotAttend() {
        return mIsNotAttend;
    }

    public void setIsNotAttend(Long isNotAttend) {
        mIsNotAttend = isNotAttend;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String latitude) {
        mLatitude = latitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public void setLongitude(String longitude) {
        mLongitude = longitude;
    }

    public Long getNotAttendNo() {
        return mNotAttendNo;
    }

    public void setNotAttendNo(Long notAttendNo) {
        mNotAttendNo = notAttendNo;
    }

    public Long getShareNo() {
        return mShareNo;
    }

    public void setShareNo(Long shareNo) {
        mShareNo = shareNo;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getToDate() {
        return mToDate;
    }

    public void setToDate(String toDate) {
        mToDate = toDate;
    }

    public String getToTime() {
        return mToTime;
    }

    public void setToTime(String toTime) {
        mToTime = toTime;
    }

}

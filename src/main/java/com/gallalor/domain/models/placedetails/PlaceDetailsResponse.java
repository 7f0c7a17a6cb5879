/*
 * Gson-mapped response with a message string and a place object, exposed through plain getters and
 * setters.
 */
package com.gallalor.domain.models.placedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Same JSON shape as PlaceDetailsModel, but without a fixed serialVersionUID.
 */
public class PlaceDetailsResponse implements Serializable{
	@SerializedName("msg")
	@Expose
	private String msg;
	@SerializedName("place")
	@Expose
	private Place place;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Place getPlace() {
		return place;
	}

	public void setPlace(Place place) {
		this.place = place;
	}
}

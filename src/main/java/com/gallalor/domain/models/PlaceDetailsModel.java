/*
 * Gson-mapped holder of a response message and a place, reached through plain getters and setters.
 */
package com.gallalor.domain.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceDetailsModel implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable while the class stays
	 * compatible.
	 */
	private static final long serialVersionUID = 8766261043543094724L;
	/**
	 * SerializedName binds this field to the JSON key msg, and place below binds the same way.
	 */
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

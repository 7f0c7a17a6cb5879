package com.gallalor.domain.models.placedetails;

import com.gallalor.domain.models.place_model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A place with all its details: the list fields of place_model, and its opening times, phone,
 * images and category.
 */
public class Place extends place_model implements Serializable {
	@SerializedName("times")
	@Expose
	private String times;
	@SerializedName("phone")
	@Expose
	private String phone;
	@SerializedName("images")
	@Expose
	private List<String> images;
	@SerializedName("category")
	@Expose
	private Category category;

	public String getTimes() {
		return times;
	}

	public String getPhone() {
		return phone;
	}

	public List<String> getImages() {
		return images;
	}

	public Category getCategory() {
		return category;
	}
}

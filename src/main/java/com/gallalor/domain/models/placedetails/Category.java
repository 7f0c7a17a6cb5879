/*
 * Gson-mapped category record from place details JSON: each private field is bound to a JSON key
 * by SerializedName and reached through a getter and setter pair. Most values are kept as strings,
 * including the publish flag and creation time, while id and sub_no are longs.
 */
package com.gallalor.domain.models.placedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the JVM computes one from the class shape,
 * and adding or renaming fields changes it.
 */
public class Category implements Serializable {
	@SerializedName("id")
	@Expose
	private long id;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("feature_no")
	@Expose
	private String feature_no;
	@SerializedName("image")
	@Expose
	private String image;
	@SerializedName("icon_marker")
	@Expose
	private String icon_marker;
	/**
	 * Publish state stays as raw text, so callers must interpret its value themselves.
	 */
	@SerializedName("is_publish")
	@Expose
	private String is_publish;
	@SerializedName("created_at")
	@Expose
	private String created_at;

	/**
	 * As a primitive long, sub_no stays 0 when the JSON key is absent, like id.
	 */
	@SerializedName("sub_no")
	@Expose
	private long sub_no;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFeature_no() {
		return feature_no;
	}

	public void setFeature_no(String feature_no) {
		this.feature_no = feature_no;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getIcon_marker() {
		return icon_marker;
	}

	public void setIcon_marker(String icon_marker) {
		this.icon_marker = icon_marker;
	}

	public String getIs_publish() {
		return is_publish;
	}

	public void setIs_publish(String is_publish) {
		this.is_publish = is_publish;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public long getSub_no() {
		return sub_no;
	}

	public void setSub_no(long sub_no) {
		this.sub_no = sub_no;
	}
}

/*
 * Gson model of the user inside profileResult replies, read only through getters.
 * RegisterPresenter stores its getId() after registering.
 */
package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user of the account; the token comes only once its code is confirmed.
 */
public class user_model {
    @SerializedName("id")
    private long id;
    @SerializedName("first_name")
    private String first_name;
    @SerializedName("last_name")
    private String last_name;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("address")
    private String address;
    @SerializedName("job")
    private String job;
    @SerializedName("gender")
    private String gender;
    @SerializedName("image")
    private String image;
    /**
     * Int flag parsed from the reply; after registering, RegisterPresenter stores its own
     * ISACTIVIE value of 0 in prefs instead of reading this.
     */
    @SerializedName("is_active")
    private int is_active;
    @SerializedName("token")
    private String token;
    /**
     * Reuses homeCountriesModel.countryModel, whose toString() gives the country name for display.
     */
    @SerializedName("country")
    private homeCountriesModel.countryModel country;

    public long getId() {
        return id;
    }

    /** First and last name. */
    public String getName() {
        // Worked example: first "Ann" and last "Lee" give "Ann Lee"; a null last_name gives "Ann "
        // and trim removes the space, leaving "Ann". A null first_name is written as the text
        // "null" by string concatenation.
        return (first_name + " " + (last_name == null ? "" : last_name)).trim();
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getJob() {
        return job;
    }

    public String getGender() {
        return gender;
    }

    public String getImage() {
        return image;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getToken() {
        return token;
    }

    public homeCountriesModel.countryModel getCountry() {
        return country;
    }
}

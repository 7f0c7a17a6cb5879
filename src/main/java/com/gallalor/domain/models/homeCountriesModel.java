package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Countries with their calling codes, for the mobile number's country.
 */
public class homeCountriesModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("countries")
    private ArrayList<countryModel> countries;

    public ArrayList<countryModel> getCountries() {
        return countries;
    }

    public static class countryModel {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The spinner's drop-down shows an item by its text.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}

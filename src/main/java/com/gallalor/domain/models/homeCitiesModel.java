package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The cities of the app's country; each one is a countryModel.
 */
public class homeCitiesModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("cities")
    private ArrayList<countryModel> cities;

    public ArrayList<countryModel> getCities() {
        return cities;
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
         * Spinners show an item by its text.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}

/*
 * Gson target for offer list replies. It holds msg and a list of offer items, each read through
 * getters only. The item's offer_type chooses which of place, offer_link or full_image the caller
 * uses, so only that field needs to be filled.
 */
package com.gallalor.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class offerModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("offers")
    private List<offer> offers;

    public List<offer> getOffers() {
        return offers;
    }

    /**
     * offer_type: 1 opens the place, 2 the offer link, 3 the full image.
     */
    public static class offer {
        @SerializedName("id")
        private long id;
        @SerializedName("title")
        private String title;
        @SerializedName("message")
        private String message;
        @SerializedName("duration")
        private String duration;
        @SerializedName("image")
        private String image;
        /**
         * An int, unlike the string type of Slider; a missing key leaves 0, which matches none of
         * the listed cases.
         */
        @SerializedName("offer_type")
        private int offer_type;
        /**
         * The small domain Place with id and name, not placedetails.Place; getPlace().getId()
         * identifies the place to open.
         */
        @SerializedName("place")
        private Place place;
        @SerializedName("offer_link")
        private String offer_link;
        @SerializedName("full_image")
        private String full_image;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getDuration() {
            return duration;
        }

        public String getImage() {
            return image;
        }

        public int getOffer_type() {
            return offer_type;
        }

        public Place getPlace() {
            return place;
        }

        public String getOffer_link() {
            return offer_link;
        }

        public String getFull_image() {
            return full_image;
        }
    }
}

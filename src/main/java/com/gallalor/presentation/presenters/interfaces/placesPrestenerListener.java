/*
 * Callbacks a places screen implements for category and sub-category lists, a place's details and
 * offers, and the outcome of uploading a place, where a failure brings an HTTP code and text.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.offerModel;
import com.gallalor.domain.models.place_model;
import com.gallalor.domain.models.service_cat_model;

import java.util.ArrayList;
import java.util.List;

public interface placesPrestenerListener {

    void getAllCategories(ArrayList<service_cat_model> categories);

    void getAllSubCategories(ArrayList<service_cat_model> categories);

    void offersPlaceLoaded(List<offerModel.offer> offers);

    void onPlaceUploadDone(Boolean state);

    void onPlaceUploadFailed(int code, String text);

    void onPlaceDetailsLoaded(place_model place);
}

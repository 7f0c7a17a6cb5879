/*
 * Delivers a places search result model, or an error code and a message on failure.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.places_result;

public interface searchPresenterListener {


    void onLoadPlacesSearchPlaces(places_result model);
    void onLoadFailed(int errCode,String message);
}

/*
 * Reports how a places load ended: the category id with its places, or a failure message.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.expand_place_model;

public interface PlacesListener {
    void onPlacesLoaded(String  catId, expand_place_model places);

    void onPlacesFailed(String message);

}

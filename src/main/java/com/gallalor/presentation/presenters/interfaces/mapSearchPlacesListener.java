/*
 * Result of a map places search: the loaded model, or an error code and a message.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.mapsPlacesLoaderModel;

public interface mapSearchPlacesListener {
    void onMapPlacesLoaded(mapsPlacesLoaderModel result);
    void onMapPlacesFailed(int errorCode,String message);
}

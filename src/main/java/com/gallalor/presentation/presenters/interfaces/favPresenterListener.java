/*
 * Callbacks for adding a favourite (message only) and for loading favourites (a model, or an error
 * code with a message).
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.favInterestModel;

public interface favPresenterListener {
    void onAddedDone(String message);
    void onAddedFailed(String message);
    void onFavsLoadSuccess(favInterestModel favs);
    void onFavsLoadedFailed(int errorCode,String message);
}

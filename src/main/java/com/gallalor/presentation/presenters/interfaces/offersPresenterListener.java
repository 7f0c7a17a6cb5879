/*
 * Delivers loaded offers, or a failure with a numeric code and a message.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.offerModel;

public interface offersPresenterListener {

    void onOffersLoaded(offerModel offers);
    void onFailed(int code,String msg);
}

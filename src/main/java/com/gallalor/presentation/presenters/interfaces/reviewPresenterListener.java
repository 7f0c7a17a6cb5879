/*
 * Reports loaded reviews as a list, an expired token by its code, and whether adding a review
 * succeeded or failed, by message.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.review_item;

import java.util.ArrayList;

public interface reviewPresenterListener {

    void onReviewsLoaded(ArrayList<review_item> array);
    void onExpiredToken(int code);


    void onReviewAdded(String msg);
    void onReviewFailed(String msg);
}

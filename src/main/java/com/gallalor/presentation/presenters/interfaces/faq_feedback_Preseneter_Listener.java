/*
 * Two result pairs for one listener: token submission succeeded or failed with a code, and FAQ
 * loading succeeded or failed with a code.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.FAQ_result_model;

public interface faq_feedback_Preseneter_Listener {

    void onTokenSuccess(String msg);
    void onTokenFailed(int errorCode,String message);
    void onFAQSLoaded(FAQ_result_model result);
    void onFAQSFailed(int err_code,String message);
}

/*
 * Outcomes of a code or token request: success, failure with a code, or a resent code.
 */
package com.gallalor.presentation.presenters.interfaces;

public interface codePresenterListener {

    void onTokenSuccess(String message);
    void onTokenFailed(int errorCode,String message);
    void onCodeResent(String message);
}

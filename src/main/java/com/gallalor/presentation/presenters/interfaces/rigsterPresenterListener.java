package com.gallalor.presentation.presenters.interfaces;

public interface rigsterPresenterListener {


    /**
     * The failure code arrives as a String, not an int as in the other listeners.
     */
    void onRegistrFailed(String error_code);
    void onRegisterSuccess(String message);
}

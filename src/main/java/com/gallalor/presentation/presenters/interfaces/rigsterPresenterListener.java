package com.gallalor.presentation.presenters.interfaces;

public interface rigsterPresenterListener {


    /**
     * The failure arrives as a message String, not an int code as in the other listeners.
     */
    void onRegistrFailed(String message);
    void onRegisterSuccess(String message);
}

/*
 * Reports a finished password update, or an expired token with its error code.
 */
package com.gallalor.presentation.presenters.interfaces;

public interface passwordPresenterListener {

    void onUpdateDone(String message);
    void expiredToken(int errCode);
}

/*
 * Delivers loaded profile data, update success or failure codes, and an expired-token error code.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.profileResult;

public interface profilePresenterListener {

    void userData(profileResult profile);
    void expiredToken(int errCode);
    void onUpdateDone(String msg);
    void onUpdateFail(int code);

}

/*
 * Callbacks through which an account screen receives results: login, password reset, and home
 * countries and cities, each as a success and failure pair, then a favourite-button message and an
 * update failure. Failures carry message text, except onUpdateFail, which gets an int code.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.homeCitiesModel;
import com.gallalor.domain.models.homeCountriesModel;
import com.gallalor.domain.models.user_model;

/**
 * Replies of the account presenter; registration's two come from rigsterPresenterListener.
 */
public interface LoginPresenterListener extends rigsterPresenterListener {

    void onLoginSuccess(user_model user);

    void onLoginFailed(String message);

    void onForgetPassSuccess(String message);

    void onForgetPassFail(String message);

    void onHomeCountriesLoadedSuccess(homeCountriesModel countries);

    void onHomeCountriesLoadedFailed(String message);

    void onHomeCitiesLoadedSuccess(homeCitiesModel cities);

    void onHomeCitiesLoadedFailed(String message);

    void onFavBtnClicked(String message);

    void onUpdateFail(int code);
}

/*
 * Presenter contract whose nested callback lets a view show or hide loading, report a connection
 * error, or take an update.
 */
package com.gallalor.presentation.presenters.interfaces;

public interface MainPresenter extends LifeCyclePresenter {

    interface PresenterCallBack {
        void showLoading(boolean show);

        void showConnectionError(Throwable t);

        void updateView(Object o);
    }
}

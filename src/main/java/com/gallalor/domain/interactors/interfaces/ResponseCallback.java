/*
 * Callback contract: generic success/error delivery, plus a way to stop receiving results.
 */
package com.gallalor.domain.interactors.interfaces;

public interface ResponseCallback {
    interface MYCallback<T> {
         void success(T response);
         void error(Throwable e);
    }
    void unsubscribe();
}

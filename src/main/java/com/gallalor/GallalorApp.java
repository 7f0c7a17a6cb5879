/*
 * Initializes the Facebook SDK with the application context once, as the app process starts.
 */
package com.gallalor;

import android.app.Application;

import com.facebook.FacebookSdk;

public class GallalorApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());
    }
}

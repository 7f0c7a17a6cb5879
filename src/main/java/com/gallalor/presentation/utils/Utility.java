package com.gallalor.presentation.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import com.gallalor.R;

import java.io.ByteArrayOutputStream;

import retrofit2.Response;

public class Utility {

    /**
     * Opens the url in a custom tab (the browser where none is installed).
     */
    public static void openCustomTab(Context context, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        if (!(context instanceof Activity)) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Why the server refused a call, for the user: to sign in again on an unknown token, else the
     * HTTP status message.
     */
    public static String refusal(Context context, Response<?> response) {
        return response.code() == Constants.ExpiredToken ? context.getString(R.string.expired_token) : response.message();
    }

    /**
     * A picked picture in the form the server takes pictures: JPEG at quality 50, in Base64.
     */
    public static String encodeImage(Bitmap picture) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Whether the app may read the pictures the user picks.
     */
    public static boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}

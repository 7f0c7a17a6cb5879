package com.gallalor.presentation.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in the default SharedPreferences under the keys of Constants and
 * "state" (the user's city id).
 */
public class SNWNWPrefs {

    public static String getDefaults(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static int get_int_value(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    public static void setDefaults(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void set_int_value(String key, int value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}

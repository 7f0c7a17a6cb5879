/*
 * Stand-in for Google Play services' OnMapReadyCallback (play-services-maps is not served here).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}

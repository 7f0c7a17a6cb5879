/*
 * Stand-in for Google Play services' MapView (play-services-maps is not served here, and a map
 * renderer is a device service): a plain view that shows each marker as a row with its title and
 * position. Only the members MapFragment calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MapView extends LinearLayout {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(new GoogleMap(this));
    }
}

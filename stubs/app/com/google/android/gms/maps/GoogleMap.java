/*
 * Stand-in for Google Play services' GoogleMap (play-services-maps is not served here): adds a
 * marker as a row of its MapView (the stand-in) and reports a tap on it to the marker listener.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private OnMarkerClickListener listener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker();
        TextView pin = new TextView(view.getContext());
        pin.setText("● " + options.getTitle() + "  " + options.getPosition().latitude + ", " + options.getPosition().longitude);
        pin.setTextColor(Color.rgb(198, 40, 40));
        pin.setPadding(16, 16, 16, 16);
        pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMarkerClick(marker);
                }
            }
        });
        view.addView(pin);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.listener = listener;
    }
}

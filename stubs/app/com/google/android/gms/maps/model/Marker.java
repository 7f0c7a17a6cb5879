/*
 * Stand-in for Google Play services' Marker (play-services-maps is not served here): a marker on
 * the map stand-in, carrying the tag its owner gives it.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private Object tag;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}

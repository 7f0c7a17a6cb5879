package com.gallalor.presentation.utils;

/**
 * A German state: its centre (east, then north), its Arabic name and its flag.
 */
public class Germany {
    public final double longitude;
    public final double latitude;
    public final String name;
    public final int flag;

    public Germany(double longitude, double latitude, String name, int flag) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.flag = flag;
    }
}

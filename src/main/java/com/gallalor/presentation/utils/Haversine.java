/*
 * Computes the great-circle distance in whole kilometres between two points given in degrees,
 * using the haversine formula.
 */
package com.gallalor.presentation.utils;

public class Haversine {
    private static final int EARTH_RADIUS = 6371; // Approx Earth radius in KM

    public static int distance( double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians((lat2 - lat1));
        double dLon = Math.toRadians((lon2 - lon1));

        lat1 = Math.toRadians(lat1);
        lat2 = Math.toRadians(lat2);

        double a = haversin(dLat) + Math.cos(lat1) * Math.cos(lat2) * haversin(dLon);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
      // The cast truncates: points one degree of latitude apart give about 111.19 km and return
      // 111, and anything under 1 km returns 0.
      return (int)(EARTH_RADIUS * c);
    }

    private static double haversin(double val) {
        return Math.pow(Math.sin(val / 2),2);
    }
}

/*
 * Stand-in for Google Play services' Status: why a place could not be picked.
 */
package com.google.android.gms.common.api;

public final class Status {
    private final String message;

    public Status(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Status{" + message + "}";
    }
}

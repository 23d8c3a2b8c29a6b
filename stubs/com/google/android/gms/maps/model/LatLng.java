/*
 * Stand-in for the Google Maps SDK, which needs Google Play services on the device: plain state,
 * no drawing and no network. Members keep the names that this project calls.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Stand-in for the Google Maps SDK, which needs Google Play services on the device: plain state,
 * no drawing and no network. Members keep the names that this project calls.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    public final BitmapDescriptor icon;
    public final LatLng position;
    public final float zIndex;

    public Marker(MarkerOptions options) {
        this.icon = options.icon;
        this.position = options.position;
        this.zIndex = options.zIndex;
    }
}

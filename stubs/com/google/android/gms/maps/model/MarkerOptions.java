/* Stand-in for Google Maps, plain state (see README). */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class MarkerOptions {

    Bitmap icon;
    LatLng position;
    float zIndex;

    /**
     * Takes a Bitmap; Google Maps takes a BitmapDescriptor.
     */
    public MarkerOptions icon(Bitmap icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}

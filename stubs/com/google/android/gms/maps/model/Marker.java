/* Stand-in for Google Maps, plain state (see README). */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class Marker {

    /**
     * Fixed at construction; Google Maps markers have setters.
     */
    public final Bitmap icon;
    public final LatLng position;
    public final float zIndex;

    public Marker(MarkerOptions options) {
        this.icon = options.icon;
        this.position = options.position;
        this.zIndex = options.zIndex;
    }
}

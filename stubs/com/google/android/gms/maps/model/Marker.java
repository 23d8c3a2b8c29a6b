/* Stand-in for Google Maps (needs Play services): plain state, no drawing; called names kept. */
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

/*
 * Stand-in for the Google Maps SDK, which needs Google Play services on the device: plain state,
 * no drawing and no network. Members keep the names that this project calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Either a new target and zoom, or a scroll in pixels from the current target. */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;
    final float scrollX;
    final float scrollY;

    CameraUpdate(LatLng target, float zoom, float scrollX, float scrollY) {
        this.target = target;
        this.zoom = zoom;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }
}

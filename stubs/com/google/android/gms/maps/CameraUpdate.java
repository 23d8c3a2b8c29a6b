/* Stand-in for Google Maps (needs Play services): plain state, no drawing; called names kept. */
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

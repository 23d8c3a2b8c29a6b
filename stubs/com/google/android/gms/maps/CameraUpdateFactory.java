/* Stand-in for Google Maps, plain state (see README). */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

import java.util.function.Consumer;

/** A camera update moves a map's camera state: a new target resets the scroll, a scroll adds to it. */
public final class CameraUpdateFactory {

    /**
     * Gives a Consumer that sets fields; Google Maps gives a CameraUpdate.
     */
    public static Consumer<GoogleMap> newLatLngZoom(LatLng target, float zoom) {
        return map -> {
            map.cameraTarget = target;
            map.zoom = zoom;
            map.scrollX = 0f;
            map.scrollY = 0f;
        };
    }

    public static Consumer<GoogleMap> scrollBy(float x, float y) {
        return map -> {
            map.scrollX += x;
            map.scrollY += y;
        };
    }
}

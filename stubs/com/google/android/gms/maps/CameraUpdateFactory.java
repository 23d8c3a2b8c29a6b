/* Stand-in for Google Maps (needs Play services): plain state, no drawing; called names kept. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, 0f, 0f);
    }

    public static CameraUpdate scrollBy(float x, float y) {
        return new CameraUpdate(null, 0f, x, y);
    }
}

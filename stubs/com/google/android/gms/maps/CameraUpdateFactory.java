/*
 * Stand-in for the Google Maps SDK, which needs Google Play services on the device: plain state,
 * no drawing and no network. Members keep the names that this project calls.
 */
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

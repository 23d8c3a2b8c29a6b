/*
 * Stand-in for the Google Maps SDK, which needs Google Play services on the device: plain state,
 * no drawing and no network. Members keep the names that this project calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}

/* Stand-in for Google Maps, plain state (see README). */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static Bitmap fromBitmap(Bitmap image) {
        // Returns the Bitmap itself; Google Maps wraps it in a BitmapDescriptor.
        return image;
    }
}

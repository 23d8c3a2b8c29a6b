/* Stand-in for Google Maps, plain state (see README). */
package com.google.android.gms.maps;

/**
 * Empty, unlike Google Maps, whose options carry map settings.
 */
public class GoogleMapOptions {
}

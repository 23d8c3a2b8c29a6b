/*
 * Stand-in for the Google Maps SDK, which needs Google Play services on the device: plain state,
 * no drawing and no network. Members keep the names that this project calls.
 */
package com.google.android.gms.maps;

public class GoogleMapOptions {
}

/* Stand-in for Google Maps (needs Play services): plain state, no drawing; called names kept. */
package com.google.android.gms.maps;

public class GoogleMapOptions {
}

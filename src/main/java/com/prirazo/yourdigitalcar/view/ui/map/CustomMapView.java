/*
 * A map view that asks for its map as soon as it is built and, once the map is ready, turns off
 * three of the map's UI settings. Every constructor ends in initialize, so the callback is
 * registered whichever constructor the layout or the code uses.
 */
package com.prirazo.yourdigitalcar.view.ui.map;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

public class CustomMapView extends MapView implements OnMapReadyCallback {

    public CustomMapView(Context context) {
        super(context);
        initialize();
    }

    public CustomMapView(Context context, GoogleMapOptions options) {
        super(context, options);
        initialize();
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // The view is its own callback, so onMapReady below runs once the map has loaded.
        this.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Each of the three UI settings calls passes false. Any subclass that registers its own
        // callback still gets these settings from this one.
        googleMap.getUiSettings().d(false);
        googleMap.getUiSettings().c(false);
        googleMap.getUiSettings().b(false);
    }
}

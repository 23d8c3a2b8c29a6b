package com.prirazo.yourdigitalcar.view.ui.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class StaticMapView extends CustomMapView {

    protected StaticMapView() {
        super(null);
    }

    // Lets the map ready callback apply the static settings to this view's map.
    static void configure(StaticMapView view, GoogleMap googleMap) {
        view.configureMap(googleMap);
    }

    private void configureMap(GoogleMap googleMap) {
        googleMap.getUiSettings().a(false);
        googleMap.getUiSettings().d(false);
        googleMap.getUiSettings().c(false);
        // Returning true consumes every marker tap, so the map shows no info window and does not
        // move the camera.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

}

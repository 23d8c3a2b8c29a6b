package com.prirazo.yourdigitalcar.view.ui.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class StaticMapView extends CustomMapView {

    public StaticMapView(Context context) {
        super(context);
    }

    public StaticMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Once the map is ready, shows one marker with the icon at the position and centres the
     * camera on it at the zoom level.
     */
    public void showMarker(LatLng position, float zoomLevel, Bitmap markerIcon) {
        StaticMapView$1 callback = new StaticMapView$1();
        callback.mapView = this;
        callback.zoomLevel = zoomLevel;
        callback.position = position;
        callback.markerIcon = markerIcon;
        this.getMapAsync(callback);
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

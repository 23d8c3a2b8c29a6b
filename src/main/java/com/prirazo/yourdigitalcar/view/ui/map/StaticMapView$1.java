package com.prirazo.yourdigitalcar.view.ui.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class StaticMapView$1 implements OnMapReadyCallback {
    StaticMapView mapView;
    float zoomLevel;
    LatLng position;
    Bitmap markerIcon;

    StaticMapView$1() {
    }

    @Override
    public void onMapReady(GoogleMap map) {
        StaticMapView.configure(mapView, map);
        // Halves the height in int arithmetic before negating, so a 41 px icon gives -20.
        // Scrolling by it moves the marker below centre.
        float offsetHeight = -markerIcon.getHeight() / 2;
        map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(markerIcon)).position(position).a(10.0F));
        // Centre first; the scroll below is relative to this position.
        map.b(CameraUpdateFactory.newLatLngZoom(position, zoomLevel));
        map.b(CameraUpdateFactory.scrollBy(0.0F, offsetHeight));
    }
}

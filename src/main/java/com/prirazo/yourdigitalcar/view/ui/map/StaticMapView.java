/*
 * A map view that shows one fixed marker. showMarker packs its arguments into a callback object
 * and requests the map. When the map is ready, the callback turns off a further set of UI
 * settings, swallows marker taps, adds the marker and moves the camera so the icon sits in the
 * middle of the view. The callback that CustomMapView registers in its constructor also runs on
 * the same map.
 */
package com.prirazo.yourdigitalcar.view.ui.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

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
        // The arguments are copied into fields of the callback because onMapReady takes only the
        // map. Each call makes a new callback, so calling again adds another marker rather than
        // moving the first.
        ShowMarkerCallback callback = new ShowMarkerCallback();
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

    /**
     * Three UI settings calls each pass false, then a marker click listener is installed.
     */
    private void configureMap(GoogleMap googleMap) {
        googleMap.getUiSettings().a(false);
        googleMap.getUiSettings().d(false);
        googleMap.getUiSettings().c(false);
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true tells the map the click is handled, so the map's default reaction
                // to a marker tap does not happen.
                return true;
            }
        });
    }

    /**
     * Holds the values set by showMarker until the map is ready. mapView and markerIcon must be
     * set before onMapReady runs, or it throws a NullPointerException.
     */
    static class ShowMarkerCallback implements OnMapReadyCallback {
        StaticMapView mapView;
        float zoomLevel;
        LatLng position;
        Bitmap markerIcon;

        ShowMarkerCallback() {
        }

        @Override
        public void onMapReady(GoogleMap map) {
            StaticMapView.configure(mapView, map);
            // The height is an int, so this is integer division before the float conversion. For
            // an icon 81 pixels high, -81 / 2 gives -40, which becomes -40.0F.
            float offsetHeight = -markerIcon.getHeight() / 2;
            // A zIndex of 10 draws this marker above markers with a lower z index.
            map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(markerIcon)).position(position).zIndex(10.0F));
            // The camera is centred on the marker position first, then shifted in screen pixels by
            // the following update.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoomLevel));
            // A negative y scroll moves the camera up by half the icon height. Because a marker's
            // default anchor is its bottom centre, this places the icon's middle at the centre of
            // the view rather than its bottom edge.
            map.moveCamera(CameraUpdateFactory.scrollBy(0.0F, offsetHeight));
        }
    }

}

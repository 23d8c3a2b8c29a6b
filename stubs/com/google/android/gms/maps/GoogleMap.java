/* Stand-in for Google Maps, plain state (see README). */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class GoogleMap {

    /**
     * State sits in public fields here; the Google Maps class exposes none and draws nothing.
     */
    public final List<Marker> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public float zoom;
    public float scrollX;
    public float scrollY;
    public OnMarkerClickListener onMarkerClickListener;

    private final UiSettings uiSettings = new UiSettings();

    public interface OnMarkerClickListener {

        boolean onMarkerClick(Marker marker);
    }

    public UiSettings getUiSettings() { return this.uiSettings; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { this.onMarkerClickListener = listener; }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options);
        this.markers.add(marker);
        return marker;
    }

    public void moveCamera(Consumer<GoogleMap> cameraUpdate) {
        cameraUpdate.accept(this);
    }
}

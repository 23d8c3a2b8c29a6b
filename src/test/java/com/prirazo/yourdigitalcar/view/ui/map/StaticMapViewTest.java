package com.prirazo.yourdigitalcar.view.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticMapViewTest {

    private GoogleMap map(StaticMapView view) {
        final GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private void assertMarkerAt(GoogleMap map, double latitude, double longitude) {
        assertEquals(1, map.markers.size());
        final Marker marker = map.markers.get(0);
        assertEquals(latitude, marker.position.latitude, 1e-9);
        assertEquals(longitude, marker.position.longitude, 1e-9);
        assertEquals(10f, marker.zIndex, 0f);
        assertEquals(14f, map.zoom, 0f);
        assertEquals(latitude, map.cameraTarget.latitude, 1e-9);
        assertEquals(-(marker.icon.bitmap.getHeight() / 2), map.scrollY, 0f);
    }

    @Test
    public void homeMapShowsTheSelectedCarWithItsUiOff() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final ViewGroup container = activity.findViewById(R.id.main_contents_map_container);
        final StaticMapView first = (StaticMapView) container.getChildAt(0);
        final GoogleMap map = this.map(first);

        this.assertMarkerAt(map, 45.0703, 7.6869);
        assertFalse(map.getUiSettings().a || map.getUiSettings().b || map.getUiSettings().c || map.getUiSettings().d);
        assertTrue(map.onMarkerClickListener.onMarkerClick(map.markers.get(0)));

        final RecyclerView avatars = activity.findViewById(R.id.main_contents_avatar_list);
        avatars.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        final StaticMapView second = (StaticMapView) container.getChildAt(0);
        assertNotSame(first, second);
        this.assertMarkerAt(this.map(second), 41.9028, 12.4964);
    }
}

/*
 * Robolectric tests for MainActivity's home screen. They cover the avatar strip, the grid of
 * car-selection rows that its last avatar opens and closes, and the map of the selected car. Each
 * test taps views through the shared click helper, which also runs the main looper. It then reads
 * selection, visibility, adapter counts and the map's recorded marker and camera fields. The row
 * tests skip the activity: they build CarSelectionRowListAdapter straight from a JSON list of cars
 * and bind a single row, to check how cars split into rows of four and when the digital marker
 * shows.
 */
package com.prirazo.yourdigitalcar.view.main;

import static com.prirazo.yourdigitalcar.view.main.MenuDialogFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.openreply.android.ui.widget.customfont.TypefaceHelper;
import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.main.adapter.CarSelectionRowListAdapter;
import com.prirazo.yourdigitalcar.view.modelview.main.CarVisibilityModelView;
import com.prirazo.yourdigitalcar.view.ui.map.StaticMapView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainContentsFragmentTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts from its own fully
     * set-up activity with the default cars.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Field initializers run in textual order, so both lookups need the activity field declared
     * above them.
     */
    private final RecyclerView avatars = this.activity.findViewById(R.id.main_contents_avatar_list);
    private final RecyclerView rows = this.activity.findViewById(R.id.main_contents_car_selection_list);

    /**
     * findViewHolderForAdapterPosition gives null for an item that is not laid out, so this throws
     * a NullPointerException for any position off screen or in a hidden list.
     */
    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void avatarStripShowsActiveCarsAndSelectsTheTappedOne() {
        // Three items with the default data, and the first starts selected.
        assertEquals(3, this.avatars.getAdapter().getItemCount());
        assertTrue(item(this.avatars, 0).isSelected());

        click(item(this.avatars, 1));
        assertFalse(item(this.avatars, 0).isSelected());
        assertTrue(item(this.avatars, 1).isSelected());
        final TextView label = item(this.avatars, 1).findViewById(R.id.item_view_main_content_car_avatar_label);
        // assertSame holds because TypefaceHelper caches one Typeface per asset path, so the
        // selected label must use exactly this semibold font.
        assertSame(TypefaceHelper.getTypeface(this.activity, "font/proximanova-semibold-webfont.ttf"), label.getTypeface());

        // The last avatar, position 2, toggles the car rows: the first tap shows them and the
        // second hides them again.
        click(item(this.avatars, 2));
        assertEquals(View.VISIBLE, this.rows.getVisibility());
        click(item(this.avatars, 2));
        assertEquals(View.GONE, this.rows.getVisibility());
    }

    @Test
    public void tapInCarRowsTogglesTheCarAndItsAvatar() {
        // The rows must be opened first, or item() finds no laid-out row holder.
        click(item(this.avatars, 2));
        // Two rows with the default cars.
        assertEquals(2, this.rows.getAdapter().getItemCount());

        // Third slot of the first row.
        final View thirdCar = item(this.rows, 0).findViewById(R.id.item_car_row_position_3);
        click(thirdCar);
        // Turning a car on adds one avatar, so the count goes from 3 to 4.
        assertEquals(4, this.avatars.getAdapter().getItemCount());
        // This reads the view taken before the tap, so it passes only if that same view is
        // updated.
        assertEquals(View.VISIBLE, thirdCar.findViewById(R.id.car_selection_row_item_check_selected).getVisibility());

        final View firstCar = item(this.rows, 0).findViewById(R.id.item_car_row_position_1);
        // The first car is on by default, so tapping it turns it off and the count drops back from
        // 4 to 3.
        click(firstCar);
        assertEquals(3, this.avatars.getAdapter().getItemCount());
        assertEquals(View.GONE, firstCar.findViewById(R.id.car_selection_row_item_check_selected).getVisibility());
        assertEquals(View.GONE, firstCar.findViewById(R.id.car_selection_row_item_mask).getVisibility());
    }

    private GoogleMap mapOfSelectedCar(double latitude, double longitude) {
        // A one-element array lets the lambda pass the map out, because a lambda cannot assign a
        // local variable. getMapAsync hands the map over through the main looper.
        final GoogleMap[] map = new GoogleMap[1];
        ((StaticMapView) ((ViewGroup) this.activity.findViewById(R.id.main_contents_map_container)).getChildAt(0)).getMapAsync(googleMap -> map[0] = googleMap);
        // Until the looper idles, the callback has not run and map[0] is still null.
        shadowOf(Looper.getMainLooper()).idle();

        final Marker marker = map[0].markers.get(0);
        assertEquals(1, map[0].markers.size());
        // All three values are compared as one string, so a single failure shows all of them. For
        // example, 45.0703, 7.6869 and 10f give "45.0703,7.6869,10.0", which needs the marker to
        // hold exactly these doubles.
        assertEquals(latitude + "," + longitude + "," + 10f, marker.position.latitude + "," + marker.position.longitude + "," + marker.zIndex);
        // The camera target must be the marker's own LatLng object, not an equal copy.
        assertSame(marker.position, map[0].cameraTarget);
        assertEquals(14f, map[0].zoom, 0f);
        // A new target resets the scroll and a scroll adds to it, so after the zoom there must be
        // exactly one vertical scroll of minus half the icon height. This uses integer division:
        // an 81 px icon gives -40.
        assertEquals(-(marker.icon.getHeight() / 2), map[0].scrollY, 0f);
        return map[0];
    }

    @Test
    public void mapShowsTheSelectedCarWithItsUiOff() {
        final GoogleMap map = this.mapOfSelectedCar(45.0703, 7.6869);
        // All four flags start true in UiSettings, so this passes only if the screen turned each
        // of them off.
        assertFalse(map.getUiSettings().a || map.getUiSettings().b || map.getUiSettings().c || map.getUiSettings().d);
        // Returning true tells Google Maps that the click was consumed, so its default marker
        // behaviour does not run.
        assertTrue(map.onMarkerClickListener.onMarkerClick(map.markers.get(0)));

        // Selecting another car rebuilds the map. The helper reads the container's first child
        // again, gets a different GoogleMap, and finds a single marker at the new coordinates.
        click(item(this.avatars, 1));
        assertNotSame(map, this.mapOfSelectedCar(41.9028, 12.4964));
    }

    /**
     * Set by row() to the item count of the adapter it last built. The nine-car test reads it.
     */
    private int rowCount;

    /** Binds one row of the cars that the JSON lists and gives back its view. */
    private View row(String json, int row) {
        // The TypeToken keeps the generic list type for Gson. Each "{}" becomes a car with every
        // field left unset except those the JSON names, such as "digital".
        final List<CarVisibilityModelView> cars = new Gson().fromJson(json, new TypeToken<List<CarVisibilityModelView>>() { }.getType());
        // The tap listener does nothing, because these tests only check binding.
        final CarSelectionRowListAdapter adapter = new CarSelectionRowListAdapter(cars, car -> { });
        // The FrameLayout only supplies a parent for inflating the row. It is never attached.
        final CarSelectionRowListAdapter.CarSelectionRowViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // The position is a row index, not a car index: row 1 holds cars 5 to 8.
        adapter.onBindViewHolder(holder, row);
        this.rowCount = adapter.getItemCount();
        return holder.itemView;
    }

    private static int visibility(View row, int slotId) {
        return row.findViewById(slotId).getVisibility();
    }

    private static int marker(View row) {
        return row.findViewById(R.id.item_car_row_position_1).findViewById(R.id.car_selection_row_item_digital_marker).getVisibility();
    }

    /**
     * Nine cars at four per row make 3 rows. Rows 0 and 1 are full, and row 2 holds only car 9 in
     * its first slot.
     */
    @Test
    public void nineCarsMakeRowsOfFourFourAndOne() {
        final String nine = "[{},{},{},{},{},{},{},{},{}]";
        assertEquals(View.VISIBLE, visibility(this.row(nine, 1), R.id.item_car_row_position_4));

        final View lastRow = this.row(nine, 2);
        assertEquals(3, this.rowCount);
        assertEquals(View.VISIBLE, visibility(lastRow, R.id.item_car_row_position_1));
        assertEquals(View.GONE, visibility(lastRow, R.id.item_car_row_position_2));
        assertEquals(View.GONE, visibility(lastRow, R.id.item_car_row_position_4));
    }

    @Test
    public void digitalMarkerIsGoneWithoutDigitalCarsElseShownOnlyForDigitalOnes() {
        // With no digital car in the list, the marker is GONE.
        assertEquals(View.GONE, marker(this.row("[{},{}]", 0)));
        // Once any car is digital, non-digital slots use INVISIBLE, which keeps the marker's
        // space. Row 0 here holds cars 1 to 4, none of them digital.
        assertEquals(View.INVISIBLE, marker(this.row("[{},{},{},{},{\"digital\":true}]", 0)));
        // Row 1 starts with car 5, the digital one, so its slot-1 marker shows.
        assertEquals(View.VISIBLE, marker(this.row("[{},{},{},{},{\"digital\":true}]", 1)));
    }
}

package com.prirazo.yourdigitalcar.view.main.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.modelview.main.CarVisibilityModelView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarSelectionRowListAdapterTest {

    private static final int[] POSITIONS = {R.id.item_car_row_position_1, R.id.item_car_row_position_2, R.id.item_car_row_position_3, R.id.item_car_row_position_4};

    private CarSelectionRowListAdapter.CarSelectionRowViewHolder bind(String json, int row) {
        final List<CarVisibilityModelView> cars = new Gson().fromJson(json, new TypeToken<List<CarVisibilityModelView>>() { }.getType());
        final CarSelectionRowListAdapter adapter = new CarSelectionRowListAdapter(cars, car -> { });
        final CarSelectionRowListAdapter.CarSelectionRowViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, row);
        return holder;
    }

    private int visibility(CarSelectionRowListAdapter.CarSelectionRowViewHolder holder, int position, int id) {
        final View slot = holder.itemView.findViewById(POSITIONS[position]);
        return id == 0 ? slot.getVisibility() : slot.findViewById(id).getVisibility();
    }

    @Test
    public void nineCarsMakeRowsOfFourFourAndOne() {
        final String nine = "[{},{},{},{},{},{},{},{},{}]";
        assertEquals(3, new CarSelectionRowListAdapter(new Gson().<List<CarVisibilityModelView>>fromJson(nine, new TypeToken<List<CarVisibilityModelView>>() { }.getType()), car -> { }).getItemCount());

        final CarSelectionRowListAdapter.CarSelectionRowViewHolder lastRow = this.bind(nine, 2);
        assertEquals(View.VISIBLE, this.visibility(lastRow, 0, 0));
        assertEquals(View.GONE, this.visibility(lastRow, 1, 0));
        assertEquals(View.GONE, this.visibility(lastRow, 3, 0));

        assertEquals(View.VISIBLE, this.visibility(this.bind(nine, 1), 3, 0));
    }

    @Test
    public void digitalMarkerIsGoneWithoutDigitalCarsElseShownOnlyForDigitalOnes() {
        final CarSelectionRowListAdapter.CarSelectionRowViewHolder noDigital = this.bind("[{},{}]", 0);
        assertEquals(View.GONE, this.visibility(noDigital, 0, R.id.car_selection_row_item_digital_marker));

        final CarSelectionRowListAdapter.CarSelectionRowViewHolder mixed = this.bind("[{},{},{},{},{\"digital\":true}]", 0);
        assertEquals(View.INVISIBLE, this.visibility(mixed, 0, R.id.car_selection_row_item_digital_marker));

        final CarSelectionRowListAdapter.CarSelectionRowViewHolder digital = this.bind("[{},{},{},{},{\"digital\":true}]", 1);
        assertEquals(View.VISIBLE, this.visibility(digital, 0, R.id.car_selection_row_item_digital_marker));
    }
}

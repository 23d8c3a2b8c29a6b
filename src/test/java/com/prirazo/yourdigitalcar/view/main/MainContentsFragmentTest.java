package com.prirazo.yourdigitalcar.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.openreply.android.ui.widget.customfont.TypefaceHelper;
import com.prirazo.yourdigitalcar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainContentsFragmentTest {

    private MainActivity activity;
    private RecyclerView avatars;
    private RecyclerView rows;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        this.avatars = this.activity.findViewById(R.id.main_contents_avatar_list);
        this.rows = this.activity.findViewById(R.id.main_contents_car_selection_list);
    }

    private View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void avatarStripShowsActiveCarsAndSelectsTheTappedOne() {
        assertEquals(3, this.avatars.getAdapter().getItemCount());
        assertTrue(this.item(this.avatars, 0).isSelected());

        this.click(this.item(this.avatars, 1));

        assertFalse(this.item(this.avatars, 0).isSelected());
        assertTrue(this.item(this.avatars, 1).isSelected());
        final TextView label = this.item(this.avatars, 1).findViewById(R.id.item_view_main_content_car_avatar_label);
        assertSame(TypefaceHelper.getTypeface(this.activity, "font/proximanova-semibold-webfont.ttf"), label.getTypeface());

        this.click(this.item(this.avatars, 2));
        assertEquals(View.VISIBLE, this.rows.getVisibility());
        this.click(this.item(this.avatars, 2));
        assertEquals(View.GONE, this.rows.getVisibility());
    }

    @Test
    public void tapInCarRowsTogglesTheCarAndItsAvatar() {
        this.click(this.item(this.avatars, 2));
        assertEquals(2, this.rows.getAdapter().getItemCount());

        final View thirdCar = this.item(this.rows, 0).findViewById(R.id.item_car_row_position_3);
        this.click(thirdCar);
        assertEquals(4, this.avatars.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, thirdCar.findViewById(R.id.car_selection_row_item_check_selected).getVisibility());

        final View firstCar = this.item(this.rows, 0).findViewById(R.id.item_car_row_position_1);
        this.click(firstCar);
        assertEquals(3, this.avatars.getAdapter().getItemCount());
        assertEquals(View.GONE, firstCar.findViewById(R.id.car_selection_row_item_check_selected).getVisibility());
        assertEquals(View.GONE, firstCar.findViewById(R.id.car_selection_row_item_mask).getVisibility());
    }
}

/*
 * Robolectric tests for the menu dialog that the toolbar's left button opens. Each tap, whether on
 * an entry or on the close button, must dismiss the dialog. The toolbar title then shows whether a
 * section opened, and the entry count shows how the news and promo settings grow the list. The
 * click and openMenu helpers here are also imported by the other screen tests.
 */
package com.prirazo.yourdigitalcar.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.model.repository.SettingsRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuDialogFragmentTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    public static void click(View view) {
        // performClick only queues work such as fragment transactions and posted callbacks. Idling
        // the main looper runs it before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static RecyclerView openMenu(MainActivity activity) {
        // The menu button is the first child of the toolbar's left container.
        click(((ViewGroup) activity.getActionBar().getCustomView().findViewById(R.id.toolbar_left_container)).getChildAt(0));
        final RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag(MenuDialogFragment.TAG).requireView().findViewById(R.id.menuRecyclerView);
        // A manual layout makes the list create holders for every entry. Without it,
        // findViewHolderForAdapterPosition gives null. 4000 px is tall enough for the 13 entries
        // of the largest menu.
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** Taps an entry, or the close button for -1; gives back the entry count. */
    private int tap(int position) {
        final RecyclerView list = openMenu(this.activity);
        // The close button sits in the list's parent, not in the list.
        click(position < 0 ? ((View) list.getParent()).findViewById(R.id.btnMenuCloseView) : list.findViewHolderForAdapterPosition(position).itemView);
        assertNull(this.activity.getSupportFragmentManager().findFragmentByTag(MenuDialogFragment.TAG));
        // The count is read from the list that was captured before the dialog closed.
        return list.getAdapter().getItemCount();
    }

    private String title() {
        return ((TextView) this.activity.getActionBar().getCustomView().findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void entryOpensItsSectionWhileHeaderAndCloseButtonOnlyCloseTheMenu() {
        // The default menu has 11 entries. Position 3 changes no title, so the toolbar still shows
        // the app name after the menu closes.
        assertEquals(11, this.tap(3));
        this.tap(-1);
        assertEquals(this.activity.getString(R.string.app_name), this.title());

        this.tap(2);
        assertEquals(this.activity.getString(R.string.section_title_warranty), this.title());
    }

    @Test
    public void promoAddsPromoAndNewsWhileNewsAloneAddsNews() {
        // The settings are committed before the menu opens, so it reads them when building its
        // entries.
        final SharedPreferences settings = this.activity.getSharedPreferences(SettingsRepository.PREFERENCES_NAME, Context.MODE_PRIVATE);
        settings.edit().putBoolean(SettingsRepository.KEY_NEWS_ENABLED, true).commit();
        // News alone adds one entry: 11 becomes 12.
        assertEquals(12, this.tap(-1));

        settings.edit().putBoolean(SettingsRepository.KEY_PROMO_ENABLED, true).putBoolean(SettingsRepository.KEY_NEWS_ENABLED, false).commit();
        // Promo with news off adds two entries, 11 becomes 13, and position 5 opens the promo
        // section.
        assertEquals(13, this.tap(5));
        assertEquals(this.activity.getString(R.string.dialog_menu_promo), this.title());
    }
}

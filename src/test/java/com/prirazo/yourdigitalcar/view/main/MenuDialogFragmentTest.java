package com.prirazo.yourdigitalcar.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.model.repository.SettingsRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuDialogFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private RecyclerView openMenu() {
        ((ViewGroup) this.activity.getActionBar().getCustomView().findViewById(R.id.toolbar_left_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final MenuDialogFragment menu = (MenuDialogFragment) this.activity.getSupportFragmentManager().findFragmentByTag(MenuDialogFragment.TAG);
        final RecyclerView list = menu.requireView().findViewById(R.id.menuRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title() {
        return ((TextView) this.activity.getActionBar().getCustomView().findViewById(R.id.toolbar_title)).getText().toString();
    }

    private void assertMenuClosed() {
        assertNull(this.activity.getSupportFragmentManager().findFragmentByTag(MenuDialogFragment.TAG));
    }

    @Test
    public void tapOnEntryOpensItsSectionAndClosesTheMenu() {
        this.tap(this.openMenu(), 2);

        assertEquals(this.activity.getString(R.string.section_title_warranty), this.title());
        this.assertMenuClosed();
    }

    @Test
    public void headerAndCloseButtonOnlyCloseTheMenu() {
        this.tap(this.openMenu(), 3);
        assertEquals(this.activity.getString(R.string.app_name), this.title());
        this.assertMenuClosed();

        final RecyclerView list = this.openMenu();
        ((ViewGroup) list.getParent()).findViewById(R.id.btnMenuCloseView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        this.assertMenuClosed();
    }

    @Test
    public void promoAddsPromoAndNewsWhileNewsAloneAddsNews() {
        assertEquals(11, this.openMenu().getAdapter().getItemCount());

        this.setFlags(false, true);
        assertEquals(12, this.openMenu().getAdapter().getItemCount());

        this.setFlags(true, false);
        final RecyclerView list = this.openMenu();
        assertEquals(13, list.getAdapter().getItemCount());
        this.tap(list, 5);
        assertEquals(this.activity.getString(R.string.dialog_menu_promo), this.title());
    }

    private void setFlags(boolean promo, boolean news) {
        this.activity.getSharedPreferences(SettingsRepository.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(SettingsRepository.KEY_PROMO_ENABLED, promo)
                .putBoolean(SettingsRepository.KEY_NEWS_ENABLED, news)
                .commit();
    }
}

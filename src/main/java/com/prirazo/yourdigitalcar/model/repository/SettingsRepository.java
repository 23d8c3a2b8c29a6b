/*
 * Wraps the private "settings" preferences file behind one process-wide instance, which the host
 * activity creates with init before getInstance is used. Each flag getter reads the file again, so
 * there is no cached copy to keep in sync.
 */
package com.prirazo.yourdigitalcar.model.repository;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in the app's SharedPreferences. Flags are read at every call, so a change is
 * seen the next time a screen asks.
 */
public class SettingsRepository {

    public static final String PREFERENCES_NAME = "settings";
    public static final String KEY_PROMO_ENABLED = "promo_enabled";
    public static final String KEY_NEWS_ENABLED = "news_enabled";

    /**
     * This is null until init runs, so getInstance returns null before that.
     */
    private static SettingsRepository instance;

    private final SharedPreferences preferences;

    private SettingsRepository(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Called by the host activity before any screen reads a setting. */
    public static void init(Context context) {
        // Keeping the application context means the instance never holds on to the activity that
        // called init. Calling init again replaces the instance.
        instance = new SettingsRepository(context.getApplicationContext());
    }

    public static SettingsRepository getInstance() {
        return instance;
    }

    public boolean isPromoEnabled() {
        // A key that was never written reads as false, so both flags start off.
        return this.preferences.getBoolean(KEY_PROMO_ENABLED, false);
    }

    public boolean isNewsEnabled() {
        return this.preferences.getBoolean(KEY_NEWS_ENABLED, false);
    }
}

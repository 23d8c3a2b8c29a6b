/*
 * Stores and restores the profile as one JSON string under a single key, using Gson in both
 * directions. init creates a process-wide instance and getInstance returns it.
 * EditProfilePresenter loads through it on reload and saves through it on save, and catches the
 * runtime exceptions it throws.
 */
package com.prirazo.yourdigitalcar.model.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.prirazo.yourdigitalcar.view.modelview.userprofile.UserProfileModelView;

/**
 * The user's profile, kept as JSON in the app's SharedPreferences.
 */
public class UserProfileRepository {

    public static final String PREFERENCES_NAME = "user_profile";
    public static final String KEY_PROFILE = "profile";

    /**
     * This is null until init runs, so load and save through getInstance need init first.
     */
    private static UserProfileRepository instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private UserProfileRepository(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Called by the host activity before the profile is read. */
    public static void init(Context context) {
        instance = new UserProfileRepository(context.getApplicationContext());
    }

    public static UserProfileRepository getInstance() {
        return instance;
    }

    /**
     * An empty profile when none is stored yet; stored JSON that can't be read throws.
     */
    public UserProfileModelView load() {
        // When no key is stored, getString returns null, and Gson turns a null string into a null
        // object, which the next line replaces.
        final UserProfileModelView profile = this.gson.fromJson(this.preferences.getString(KEY_PROFILE, null), UserProfileModelView.class);
        return profile == null ? new UserProfileModelView() : profile;
    }

    public void save(UserProfileModelView profile) {
        // commit writes synchronously and returns false when the write fails. That result becomes
        // an unchecked exception, which the presenter shows as a retry error.
        if (!this.preferences.edit().putString(KEY_PROFILE, this.gson.toJson(profile)).commit()) {
            throw new IllegalStateException("profile not stored");
        }
    }
}

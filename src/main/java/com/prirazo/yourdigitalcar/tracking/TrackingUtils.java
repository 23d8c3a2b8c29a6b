/*
 * Each method writes one info-level log line that starts with a word naming the kind of call and
 * joins its arguments with spaces.
 */
package com.prirazo.yourdigitalcar.tracking;

import android.util.Log;

/**
 * Analytics calls. The analytics service is not part of this code, so every event goes to the log.
 */
public class TrackingUtils {

    private static final String TAG = "Tracking";

    public static void trackClick(String section, String action, String label) {
        // String concatenation prints a null argument as the text "null" instead of failing.
        Log.i(TAG, "click " + section + " " + action + " " + label);
    }

    public static void trackEvent(String section, String category, String action, int value, String label) {
        Log.i(TAG, "event " + section + " " + category + " " + action + " " + value + " " + label);
    }

    public static void trackState(String section) {
        Log.i(TAG, "state " + section);
    }
}

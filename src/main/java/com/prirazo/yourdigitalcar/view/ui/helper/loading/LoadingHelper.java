/*
 * Shows and hides a full-size ProgressBar inside the activity's android.R.id.content view. Each
 * from call builds a new helper, but the overlay itself is found by its tag, so a helper made
 * later can hide an overlay that another helper showed, and show never adds a second overlay.
 */
package com.prirazo.yourdigitalcar.view.ui.helper.loading;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A progress overlay over an activity's content, one per activity: the overlay is found again by
 * its tag.
 */
public class LoadingHelper {

    private static final String OVERLAY_TAG = "loading_overlay";

    private final Activity activity;
    private final ViewGroup content;

    private LoadingHelper(Activity activity) {
        this.activity = activity;
        this.content = activity.findViewById(android.R.id.content);
    }

    public static LoadingHelper from(Activity activity) {
        return new LoadingHelper(activity);
    }

    public static void release(Activity activity) {
        from(activity).hide();
    }

    public void show() {
        // The tag lookup makes show idempotent: calling it twice still leaves exactly one overlay.
        if (this.content.findViewWithTag(OVERLAY_TAG) == null) {
            final View overlay = new ProgressBar(this.activity);
            overlay.setTag(OVERLAY_TAG);
            this.content.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void hide() {
        this.content.removeView(this.content.findViewWithTag(OVERLAY_TAG));
    }
}

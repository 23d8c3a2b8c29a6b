/*
 * Two steps of the auth-error path: showAuthErrorDialog shows a fixed message whose OK button
 * calls the listener's showAuthError, and handleAuthError closes the activity.
 */
package com.prirazo.yourdigitalcar.view.utils;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.dialog.listener.ErrorAuthSingleButtonListener;

/**
 * Authentication errors. Sign-in is not part of this app, so the way out ends the activity.
 */
public class ErrorAuthUtils {

    public static void showAuthErrorDialog(Fragment fragment, Throwable throwable, ErrorAuthSingleButtonListener listener) {
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.error_auth)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.showAuthError(401))
                .show();
    }

    public static void handleAuthError(Activity activity) {
        // Only finishes the activity; the screen below it in the back stack, if any, comes back.
        activity.finish();
    }
}

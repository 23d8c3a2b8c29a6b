/*
 * Builds AlertDialogs on the fragment's context, so requireContext throws if the fragment is not
 * attached. The retry dialog falls back to the throwable's text when no message is given, which
 * reads "null" when both are null.
 */
package com.prirazo.yourdigitalcar.view.utils;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.dialog.listener.ErrorRetrySingleButtonListener;

/**
 * Error dialogs: a plain one, and one whose retry button tells the listener.
 */
public class ErrorRetryUtils {

    public static final String ACTION_RETRY = "retry";

    /**
     * Static and never reset: it counts retry taps across every retry dialog in the process, so
     * the first tap reports 1 and the next reports 2, even on another screen.
     */
    private static int retryCount;

    public static void showRetryDialog(Fragment fragment, String text, Throwable throwable, ErrorRetrySingleButtonListener listener) {
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(text != null ? text : String.valueOf(throwable))
                .setPositiveButton(R.string.error_retry, (dialog, which) -> listener.onRetryClicked(ACTION_RETRY, ++retryCount))
                .show();
    }

    public static void showErrorDialog(Fragment fragment, String text) {
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * A retry shows loading while the action runs again.
     */
    public static boolean requiresLoading(String action) {
        return ACTION_RETRY.equals(action);
    }
}

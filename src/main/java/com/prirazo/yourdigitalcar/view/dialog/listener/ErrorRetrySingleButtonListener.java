/*
 * Its single callback passes the implementer an action string and an int retry count.
 */
package com.prirazo.yourdigitalcar.view.dialog.listener;

/**
 * Told when the retry button of an error dialog is tapped.
 */
public interface ErrorRetrySingleButtonListener {

    void onRetryClicked(String action, int retryCount);
}

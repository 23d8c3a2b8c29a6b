/*
 * Its single callback hands the implementer an int error code.
 */
package com.prirazo.yourdigitalcar.view.dialog.listener;

/**
 * Told when the button of an authentication error dialog is tapped.
 */
public interface ErrorAuthSingleButtonListener {

    void showAuthError(int errorCode);
}

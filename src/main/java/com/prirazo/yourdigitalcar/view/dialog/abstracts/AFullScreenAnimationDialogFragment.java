/*
 * Sets a full-screen theme with no title when the fragment is created. dismissAnimated either
 * fades the root view to transparent and dismisses when the fade ends, or dismisses at once.
 */
package com.prirazo.yourdigitalcar.view.dialog.abstracts;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog that covers the whole screen. Subclasses choose whether it fades out when closed.
 */
public abstract class AFullScreenAnimationDialogFragment extends DialogFragment {

    protected abstract boolean shouldAnimateFullScreen();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, and onCreate comes before that.
        this.setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    }

    /**
     * Closes the dialog, after a fade-out when shouldAnimateFullScreen is true.
     */
    public void dismissAnimated() {
        // getView is null before the view exists or after it is gone, and then the else branch
        // dismisses directly.
        if (this.shouldAnimateFullScreen() && this.getView() != null) {
            this.getView().animate().alpha(0f).withEndAction(this::dismiss);
        } else {
            this.dismiss();
        }
    }
}

/*
 * Base toolbar command: apply writes the title and then sets the title view's width from
 * getTitleWidth, which subclasses override; the default WRAP_CONTENT sizes the title to its text.
 */
package com.prirazo.yourdigitalcar.view.ui.helper.toolbar.command;

import android.content.Context;
import android.view.ViewGroup;

import com.prirazo.yourdigitalcar.view.ui.helper.toolbar.ToolbarHelper;

/**
 * Toolbar with a title and no buttons. Subclasses add their buttons in apply and may give the
 * title a fixed width to leave room for them.
 */
public class NoneTitleCommand {

    private final String title;

    public NoneTitleCommand(String title) {
        this.title = title;
    }

    public void apply(ToolbarHelper.ToolbarBundle bundle) {
        bundle.title.setText(this.title);

        // Reuses the view's existing layout params so only the width changes; setLayoutParams is
        // what makes the new width take effect.
        final ViewGroup.LayoutParams params = bundle.title.getLayoutParams();
        params.width = this.getTitleWidth(bundle.title.getContext());
        bundle.title.setLayoutParams(params);
    }

    protected int getTitleWidth(Context context) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}

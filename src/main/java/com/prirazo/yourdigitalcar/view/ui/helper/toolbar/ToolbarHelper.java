/*
 * Wraps the action bar's custom view: the constructor looks up its left container, right container
 * and title once and packs them, with the inflater, into a ToolbarBundle. applyCommand clears both
 * containers before the command runs, so buttons from an earlier screen never stay behind, while
 * the title is left for the command to overwrite.
 */
package com.prirazo.yourdigitalcar.view.ui.helper.toolbar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.ui.helper.toolbar.command.NoneTitleCommand;

/**
 * Fills the toolbar that an activity shows as its action bar's custom view. Each screen applies its
 * own command, which replaces what the previous one added.
 */
public class ToolbarHelper {

    private final ToolbarBundle bundle;

    private ToolbarHelper(Activity activity) {
        // Needs an activity whose action bar exists and already has its custom view set; if
        // getActionBar or getCustomView returns null, the constructor throws NullPointerException.
        final View toolbar = activity.getActionBar().getCustomView();

        this.bundle = new ToolbarBundle(activity.getLayoutInflater(),
                toolbar.findViewById(R.id.toolbar_left_container),
                toolbar.findViewById(R.id.toolbar_right_container),
                toolbar.findViewById(R.id.toolbar_title));
    }

    public static ToolbarHelper from(Activity activity) {
        return new ToolbarHelper(activity);
    }

    /**
     * Empties both containers, then lets the command of the screen named by id fill the toolbar.
     */
    public void applyCommand(String id, NoneTitleCommand command) {
        this.bundle.leftContainer.removeAllViews();
        this.bundle.rightContainer.removeAllViews();
        command.apply(this.bundle);
    }

    /**
     * The parts of the toolbar that a command fills.
     */
    public static class ToolbarBundle {

        /**
         * Handed over so that a command can inflate its own buttons into the two containers.
         */
        public final LayoutInflater inflater;
        public final ViewGroup leftContainer;
        public final ViewGroup rightContainer;
        public final TextView title;

        ToolbarBundle(LayoutInflater inflater, ViewGroup leftContainer, ViewGroup rightContainer, TextView title) {
            this.inflater = inflater;
            this.leftContainer = leftContainer;
            this.rightContainer = rightContainer;
            this.title = title;
        }
    }
}

/*
 * Marker subclass that sits in the avatar list beside the real cars; isPlusButton tells the two
 * apart by type alone.
 */
package com.prirazo.yourdigitalcar.view.modelview.main;

/**
 * The plus button at the end of the avatar strip.
 */
public class PlusButtonAvatarModelView extends CarAvatarModelView {

    public PlusButtonAvatarModelView() {
        super(null, null, 0, false);
    }

    public static boolean isPlusButton(CarAvatarModelView item) {
        return item instanceof PlusButtonAvatarModelView;
    }
}

/*
 * Uses the system display metrics, so on a screen 1080 pixels wide "img?w={width}&h={height}"
 * becomes "img?w=1080&h=1080".
 */
package com.prirazo.yourdigitalcar.utils;

import android.content.res.Resources;

/**
 * Image URLs may ask for a size with {width} and {height}: both are filled with the screen width in
 * pixels. Other URLs are returned unchanged, and null stays null.
 */
public class UrlTemplateUtils {

    public static String applyTemplate(String url) {
        if (url == null) {
            return null;
        }

        final String size = String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
        // replace swaps every occurrence, so repeated placeholders are all filled.
        return url.replace("{width}", size).replace("{height}", size);
    }
}

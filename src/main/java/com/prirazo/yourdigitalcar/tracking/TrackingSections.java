/*
 * The country is read from Locale.getDefault at each call, so a locale change shows up in the next
 * name.
 */
package com.prirazo.yourdigitalcar.tracking;

import java.util.Locale;

/**
 * Builds tracking section names for the current market.
 */
public class TrackingSections {

    /**
     * Fills the pattern's %s with the market: the default locale's country in lower case.
     */
    public static String format(String pattern) {
        // Locale.ROOT keeps lower-casing the same in every device language, so "home_%s" with
        // country "IT" gives "home_it".
        return String.format(pattern, Locale.getDefault().getCountry().toLowerCase(Locale.ROOT));
    }
}

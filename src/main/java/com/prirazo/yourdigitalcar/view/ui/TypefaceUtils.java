package com.prirazo.yourdigitalcar.view.ui;

/**
 * Names the typeface that a text is drawn with: the path of its font under assets.
 */
public class TypefaceUtils {

    private static final String DEFAULT_FONT = "font/ProximaNova-Reg.otf";

    /**
     * Gives the font's asset path, or the regular font when none is named.
     */
    public static String getTypeface(String fontPath) {
        return fontPath == null || fontPath.isEmpty() ? DEFAULT_FONT : fontPath;
    }
}

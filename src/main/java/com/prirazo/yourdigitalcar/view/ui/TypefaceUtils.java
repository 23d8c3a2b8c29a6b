/*
 * Identity mapping: getTypeface returns the given font path unchanged, null included.
 */
package com.prirazo.yourdigitalcar.view.ui;

/**
 * Names the typeface that a text is drawn with: the path of its font file under assets, which
 * TypefaceHelper loads.
 */
public class TypefaceUtils {

    public static String getTypeface(String fontPath) {
        return fontPath;
    }
}

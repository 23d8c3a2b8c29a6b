/* Stand-in for the maker's custom-font library (see README). */
package com.openreply.android.ui.widget.customfont;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TypefaceHelper {

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = TYPEFACES.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            TYPEFACES.put(assetPath, typeface);
        }
        return typeface;
    }

    public static void setTypeface(Context context, String assetPath, TextView... views) {
        final Typeface typeface = getTypeface(context, assetPath);
        for (TextView view : views) {
            view.setTypeface(typeface);
        }
    }
}

/*
 * Wraps the text in a SpannableString and gives each matching symbol its own span before handing
 * the result to the view.
 */
package com.prirazo.yourdigitalcar.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows brand symbols the way they are printed: ® and ™ as superscripts.
 */
public class SymbolUiUtils {

    public static void setText(TextView view, String text) {
        // defaultString turns null into an empty string, so a null text clears the view.
        final SpannableString spannable = new SpannableString(StringUtils.defaultString(text));

        for (int i = 0; i < spannable.length(); i++) {
            final char symbol = spannable.charAt(i);
            if (symbol == '®' || symbol == '™') {
                // For "Abc®" this covers index 3 to 4, the symbol alone. Exclusive ends keep text
                // inserted later from joining the span.
                spannable.setSpan(new SuperscriptSpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        view.setText(spannable);
    }
}

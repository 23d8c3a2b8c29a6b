/* Stand-in for the maker's custom-font library (see README). */
package com.openreply.android.ui.widget.customfont;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomFontButton extends Button {

    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

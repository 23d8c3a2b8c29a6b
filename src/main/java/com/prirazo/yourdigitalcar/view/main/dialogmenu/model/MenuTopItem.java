/*
 * Menu entry that carries an icon as a drawable resource id, stored by setIconResId and returned
 * unchanged by getIconResId.
 */
package com.prirazo.yourdigitalcar.view.main.dialogmenu.model;

import androidx.annotation.DrawableRes;

/**
 * Entry at the top of the menu, shown with an icon.
 */
public class MenuTopItem extends AMenuItem {

    private int iconResId;

    public int getIconResId() { return this.iconResId; }
    public void setIconResId(@DrawableRes int iconResId) { this.iconResId = iconResId; }
}

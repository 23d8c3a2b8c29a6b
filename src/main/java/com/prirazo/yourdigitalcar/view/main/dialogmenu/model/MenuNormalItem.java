package com.prirazo.yourdigitalcar.view.main.dialogmenu.model;

/**
 * Header row of a group of entries.
 */
public class MenuNormalItem extends AMenuItem {
}

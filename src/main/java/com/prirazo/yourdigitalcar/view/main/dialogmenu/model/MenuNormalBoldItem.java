package com.prirazo.yourdigitalcar.view.main.dialogmenu.model;

/**
 * Header row of a group of entries, in bold.
 */
public class MenuNormalBoldItem extends AMenuItem {
}

package com.prirazo.yourdigitalcar.view.main.dialogmenu.model;

/**
 * Entry inside a group, indented under its header.
 */
public class MenuSubItem extends AMenuItem {
}

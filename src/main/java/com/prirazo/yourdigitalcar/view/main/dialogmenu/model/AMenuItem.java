/*
 * Holds the title and action that DialogMenuRecyclerAdapter binds. The adapter tells entries apart
 * by their concrete subclass, not by anything stored here.
 */
package com.prirazo.yourdigitalcar.view.main.dialogmenu.model;

/**
 * One entry of the menu: its title and the action string handed back when it is tapped.
 */
public abstract class AMenuItem {

    private String title;
    private String action;

    public String getTitle() { return this.title; }
    public void setTitle(String title) { this.title = title; }

    public String getAction() { return this.action; }
    public void setAction(String action) { this.action = action; }
}

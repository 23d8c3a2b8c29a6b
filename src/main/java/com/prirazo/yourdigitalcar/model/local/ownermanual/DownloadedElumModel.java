/*
 * Stores only a string id; the getter and setter pass it through unchanged, with no validation of
 * any kind.
 */
package com.prirazo.yourdigitalcar.model.local.ownermanual;

import io.realm.RealmModel;

/**
 * A car model of the downloaded electronic manuals, kept in the local Realm under its primary key id.
 */
public class DownloadedElumModel implements RealmModel {

    private String id;

    public String getId() { return this.id; }
    public void setId(String id) { this.id = id; }
}

/*
 * Keeps just a string id; callers set and read it directly through the two accessors shown.
 */
package com.prirazo.yourdigitalcar.model.local.ownermanual;

import io.realm.RealmModel;

/**
 * A downloaded owner manual, kept in the local Realm under its primary key id.
 */
public class DownloadedManualRealm implements RealmModel {

    private String id;

    public String getId() { return this.id; }
    public void setId(String id) { this.id = id; }
}

/*
 * Carries nothing but a string id, which the accessors read and replace as given, including null.
 */
package com.prirazo.yourdigitalcar.model.local.ownermanual;

import io.realm.RealmModel;

/**
 * An indicator light of a downloaded manual, kept in the local Realm under its primary key id.
 */
public class DownloadedManualIndicatorLightRealm implements RealmModel {

    private String id;

    public String getId() { return this.id; }
    public void setId(String id) { this.id = id; }
}

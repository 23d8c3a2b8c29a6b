/*
 * Holds one string id with a getter and setter; nothing here checks it for null, blanks or
 * duplicates.
 */
package com.prirazo.yourdigitalcar.model.local;

import io.realm.RealmModel;

/**
 * A place suggestion, kept in the local Realm under its primary key id.
 */
public class PlaceSuggestionRealm implements RealmModel {

    private String id;

    public String getId() { return this.id; }
    public void setId(String id) { this.id = id; }
}

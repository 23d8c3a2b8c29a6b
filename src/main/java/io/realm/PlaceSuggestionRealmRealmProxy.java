/*
 * Realm proxy for PlaceSuggestionRealm. Static helpers give the table name, create the table and a
 * schema keyed on id, read the column info, and copy objects into a Realm or detach them by id.
 */
package io.realm;

import com.prirazo.yourdigitalcar.model.local.PlaceSuggestionRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Proxy of PlaceSuggestionRealm: a managed object takes its id from its row.
 */
public class PlaceSuggestionRealmRealmProxy extends PlaceSuggestionRealm implements RealmObjectProxy {

    PlaceSuggestionRealmRealmProxy() {
        // Fills id with the primary key of the current row reached through BaseRealm.c; a key that
        // is not a String fails the cast with ClassCastException.
        this.setId((String) BaseRealm.c.get().getRow().primaryKey);
    }

    static Table a(SharedRealm sharedRealm) {
        return sharedRealm.createTable(f());
    }

    static String f() {
        return "class_PlaceSuggestionRealm";
    }

    static RealmObjectSchema a(RealmSchema realmSchema) {
        return realmSchema.create("PlaceSuggestionRealm", "id");
    }

    static ColumnInfo a(SharedRealm sharedRealm, boolean mutableSchema) {
        return new ColumnInfo(sharedRealm.getTable(f()));
    }

    static PlaceSuggestionRealm b(Realm realm, PlaceSuggestionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyOrUpdate(PlaceSuggestionRealm.class, object, object.getId(), update, cache);
    }

    static PlaceSuggestionRealm a(PlaceSuggestionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth, maxDepth and the cache go to Realm.detach unchanged; this method only adds
        // the model class.
        return Realm.detach(realmObject, currentDepth, maxDepth, cache, PlaceSuggestionRealm.class);
    }
}

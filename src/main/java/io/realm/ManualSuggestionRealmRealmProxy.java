/*
 * Realm proxy for ManualSuggestionRealm. Its static helpers name the table, create it and the
 * schema with id as primary key, read the column info, and copy objects into or out of a Realm by
 * id.
 */
package io.realm;

import com.prirazo.yourdigitalcar.model.local.ownermanual.ManualSuggestionRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Proxy of ManualSuggestionRealm: a managed object takes its id from its row.
 */
public class ManualSuggestionRealmRealmProxy extends ManualSuggestionRealm implements RealmObjectProxy {

    ManualSuggestionRealmRealmProxy() {
        // Sets id from the current row's primary key, read through BaseRealm.c; the cast means a
        // key that is not a String throws ClassCastException.
        this.setId((String) BaseRealm.c.get().getRow().primaryKey);
    }

    static Table a(SharedRealm sharedRealm) {
        return sharedRealm.createTable(h());
    }

    static String h() {
        return "class_ManualSuggestionRealm";
    }

    static RealmObjectSchema a(RealmSchema realmSchema) {
        return realmSchema.create("ManualSuggestionRealm", "id");
    }

    static ColumnInfo a(SharedRealm sharedRealm, boolean mutableSchema) {
        return new ColumnInfo(sharedRealm.getTable(h()));
    }

    static ManualSuggestionRealm b(Realm realm, ManualSuggestionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // getId is passed as the key along with the update flag and cache, so two objects with the
        // same id map to one stored row.
        return realm.copyOrUpdate(ManualSuggestionRealm.class, object, object.getId(), update, cache);
    }

    static ManualSuggestionRealm a(ManualSuggestionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return Realm.detach(realmObject, currentDepth, maxDepth, cache, ManualSuggestionRealm.class);
    }
}

/*
 * Realm proxy for DownloadedManualIndicatorLightRealm. Its static helpers name the table, create
 * it and the schema with id as primary key, read the column info, and copy objects into or out of
 * a Realm by id.
 */
package io.realm;

import com.prirazo.yourdigitalcar.model.local.ownermanual.DownloadedManualIndicatorLightRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Proxy of DownloadedManualIndicatorLightRealm: a managed object takes its id from its row.
 */
public class DownloadedManualIndicatorLightRealmRealmProxy extends DownloadedManualIndicatorLightRealm implements RealmObjectProxy {

    DownloadedManualIndicatorLightRealmRealmProxy() {
        // Sets id from the current row's primary key, read through BaseRealm.c; the cast means a
        // key that is not a String throws ClassCastException.
        this.setId((String) BaseRealm.c.get().getRow().primaryKey);
    }

    static Table a(SharedRealm sharedRealm) {
        return sharedRealm.createTable(C());
    }

    static String C() {
        // Table name is the class name with the class_ prefix; the create and lookup helpers both
        // use it, so they agree on the table.
        return "class_DownloadedManualIndicatorLightRealm";
    }

    static RealmObjectSchema a(RealmSchema realmSchema) {
        return realmSchema.create("DownloadedManualIndicatorLightRealm", "id");
    }

    static ColumnInfo a(SharedRealm sharedRealm, boolean mutableSchema) {
        return new ColumnInfo(sharedRealm.getTable(C()));
    }

    static DownloadedManualIndicatorLightRealm b(Realm realm, DownloadedManualIndicatorLightRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyOrUpdate(DownloadedManualIndicatorLightRealm.class, object, object.getId(), update, cache);
    }

    static DownloadedManualIndicatorLightRealm a(DownloadedManualIndicatorLightRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Realm.detach receives currentDepth, maxDepth and the cache unchanged; this method only
        // adds the model class.
        return Realm.detach(realmObject, currentDepth, maxDepth, cache, DownloadedManualIndicatorLightRealm.class);
    }
}

/*
 * Realm proxy for DownloadedElumManual. Its static helpers name the table, create it and the
 * schema with id as primary key, read the column info, and copy objects into or out of a Realm by
 * id.
 */
package io.realm;

import com.prirazo.yourdigitalcar.model.local.ownermanual.DownloadedElumManual;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Proxy of DownloadedElumManual: a managed object takes its id from its row.
 */
public class DownloadedElumManualRealmProxy extends DownloadedElumManual implements RealmObjectProxy {

    DownloadedElumManualRealmProxy() {
        // Sets id from the current row's primary key, read through BaseRealm.c; the cast means a
        // key that is not a String throws ClassCastException.
        this.setId((String) BaseRealm.c.get().getRow().primaryKey);
    }

    static Table a(SharedRealm sharedRealm) {
        return sharedRealm.createTable(M());
    }

    /**
     * The table name is the class name prefixed with class_; both table helpers call this method,
     * so they always name the same table.
     */
    static String M() {
        return "class_DownloadedElumManual";
    }

    static RealmObjectSchema a(RealmSchema realmSchema) {
        return realmSchema.create("DownloadedElumManual", "id");
    }

    static ColumnInfo a(SharedRealm sharedRealm, boolean mutableSchema) {
        return new ColumnInfo(sharedRealm.getTable(M()));
    }

    static DownloadedElumManual b(Realm realm, DownloadedElumManual object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyOrUpdate(DownloadedElumManual.class, object, object.getId(), update, cache);
    }

    static DownloadedElumManual a(DownloadedElumManual realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return Realm.detach(realmObject, currentDepth, maxDepth, cache, DownloadedElumManual.class);
    }
}

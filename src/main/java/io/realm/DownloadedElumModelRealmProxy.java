/*
 * Realm proxy for DownloadedElumModel. Static helpers give the table name, create the table and a
 * schema keyed on id, read the column info, and copy objects into a Realm or detach them by id.
 */
package io.realm;

import com.prirazo.yourdigitalcar.model.local.ownermanual.DownloadedElumModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Proxy of DownloadedElumModel: a managed object takes its id from its row.
 */
public class DownloadedElumModelRealmProxy extends DownloadedElumModel implements RealmObjectProxy {

    DownloadedElumModelRealmProxy() {
        // Fills id with the primary key of the current row reached through BaseRealm.c; a key that
        // is not a String fails the cast with ClassCastException.
        this.setId((String) BaseRealm.c.get().getRow().primaryKey);
    }

    static Table a(SharedRealm sharedRealm) {
        return sharedRealm.createTable(B());
    }

    static String B() {
        return "class_DownloadedElumModel";
    }

    static RealmObjectSchema a(RealmSchema realmSchema) {
        return realmSchema.create("DownloadedElumModel", "id");
    }

    static ColumnInfo a(SharedRealm sharedRealm, boolean mutableSchema) {
        return new ColumnInfo(sharedRealm.getTable(B()));
    }

    static DownloadedElumModel b(Realm realm, DownloadedElumModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Passes getId as the primary key together with the update flag and cache, so two objects
        // with the same id map to one stored row.
        return realm.copyOrUpdate(DownloadedElumModel.class, object, object.getId(), update, cache);
    }

    static DownloadedElumModel a(DownloadedElumModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return Realm.detach(realmObject, currentDepth, maxDepth, cache, DownloadedElumModel.class);
    }
}

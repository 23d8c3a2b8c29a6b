/*
 * Realm proxy for DownloadedManualRealm. Static helpers give the table name, create the table and
 * a schema keyed on id, read the column info, and copy objects into a Realm or detach them by id.
 */
package io.realm;

import com.prirazo.yourdigitalcar.model.local.ownermanual.DownloadedManualRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Proxy of DownloadedManualRealm: a managed object takes its id from its row.
 */
public class DownloadedManualRealmRealmProxy extends DownloadedManualRealm implements RealmObjectProxy {

    DownloadedManualRealmRealmProxy() {
        // Fills id with the primary key of the current row reached through BaseRealm.c; a key that
        // is not a String fails the cast with ClassCastException.
        this.setId((String) BaseRealm.c.get().getRow().primaryKey);
    }

    static Table a(SharedRealm sharedRealm) {
        return sharedRealm.createTable(J());
    }

    static String J() {
        return "class_DownloadedManualRealm";
    }

    static RealmObjectSchema a(RealmSchema realmSchema) {
        // The schema takes the plain class name, while J adds the class_ prefix for the table; id
        // is given as the primary key field.
        return realmSchema.create("DownloadedManualRealm", "id");
    }

    static ColumnInfo a(SharedRealm sharedRealm, boolean mutableSchema) {
        return new ColumnInfo(sharedRealm.getTable(J()));
    }

    static DownloadedManualRealm b(Realm realm, DownloadedManualRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyOrUpdate(DownloadedManualRealm.class, object, object.getId(), update, cache);
    }

    static DownloadedManualRealm a(DownloadedManualRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return Realm.detach(realmObject, currentDepth, maxDepth, cache, DownloadedManualRealm.class);
    }
}

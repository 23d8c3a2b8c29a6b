/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {

    public abstract Table a(Class<? extends RealmModel> clazz, SharedRealm sharedRealm);

    public abstract String c(Class<? extends RealmModel> clazz);

    public abstract RealmObjectSchema a(Class<? extends RealmModel> clazz, RealmSchema realmSchema);

    public abstract ColumnInfo a(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean mutableSchema);

    public abstract <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract Set<Class<? extends RealmModel>> a();

    public abstract <E extends RealmModel> E a(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache);

    public abstract <E extends RealmModel> E a(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    public abstract boolean b();

    /** Checks that a class was given. */
    protected static void a(Class<? extends RealmModel> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmModel must be provided");
        }
    }

    /** The exception for a class that is not part of this module; the caller throws it. */
    protected static RuntimeException b(Class<? extends RealmModel> clazz) {
        // Realm's mediator gives a RealmException here, not an IllegalArgumentException.
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}

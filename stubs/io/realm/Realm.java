/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm extends BaseRealm {

    private final RealmProxyMediator mediator;
    private final SharedRealm sharedRealm = new SharedRealm();
    private final RealmSchema schema = new RealmSchema();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    private Realm(RealmProxyMediator mediator) {
        this.mediator = mediator;
        for (Class<? extends RealmModel> clazz : mediator.a()) {
            mediator.a(clazz, this.sharedRealm);
            mediator.a(clazz, this.schema);
            this.columnInfos.put(clazz, mediator.a(clazz, this.sharedRealm, false));
        }
    }

    /** Opens an empty Realm with the tables and schema of the mediator's classes. */
    public static Realm open(RealmProxyMediator mediator) {
        return new Realm(mediator);
    }

    /**
     * Realm checks for an open write transaction, a non-null object and a model class with a
     * primary key, and throws when any is missing; this stub checks none of them and hands the
     * object straight to the mediator.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return this.mediator.a(this, object, true, new HashMap<>());
    }

    /**
     * Realm refuses an object that is not managed or is no longer valid; this stub passes any
     * object to the mediator.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return this.mediator.a(object, Integer.MAX_VALUE, new HashMap<>());
    }

    public <E extends RealmModel> List<E> findAll(Class<E> clazz) {
        final List<E> objects = new ArrayList<>();
        for (Row row : this.sharedRealm.getTable(this.mediator.c(clazz)).rows()) {
            objects.add(this.newObject(clazz, row));
        }
        return objects;
    }

    private <E extends RealmModel> E newObject(Class<E> clazz, Row row) {
        return this.mediator.a(clazz, this, row, this.columnInfos.get(clazz), false, Collections.emptyList());
    }

    /**
     * The proxies' copy-or-update: the row with the object's primary key is taken, or added when
     * there is none; without update an existing key is refused.
     */
    <E extends RealmModel> E copyOrUpdate(Class<E> clazz, E object, Object primaryKey, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return clazz.cast(cached);
        }

        final Table table = this.sharedRealm.getTable(this.mediator.c(clazz));
        Row row = table.find(primaryKey);
        if (row == null) {
            row = table.add(primaryKey);
        } else if (!update) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
        }

        final E managed = this.newObject(clazz, row);
        cache.put(object, (RealmObjectProxy) managed);
        return managed;
    }

    /** The proxies' detached copy: a plain object with the managed one's fields, up to maxDepth. */
    static <E extends RealmModel> E detach(E object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache, Class<E> modelClass) {
        if (object == null || currentDepth > maxDepth) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        if (cached != null) {
            return modelClass.cast(cached.object);
        }
        try {
            final E copy = modelClass.getDeclaredConstructor().newInstance();
            for (Field field : modelClass.getDeclaredFields()) {
                field.setAccessible(true);
                field.set(copy, field.get(object));
            }
            cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, copy));
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

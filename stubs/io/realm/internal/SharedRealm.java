/* Stand-in for Realm 3.x (obfuscated API not served, native library not loadable): in memory. */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class SharedRealm {

    private final Map<String, Table> tables = new HashMap<>();

    /** Gives the named table, made with its primary key column when it is not there yet. */
    public Table createTable(String name, String primaryKey) {
        return this.tables.computeIfAbsent(name, key -> new Table(primaryKey));
    }

    public Table getTable(String name) {
        final Table table = this.tables.get(name);
        if (table == null) {
            throw new IllegalStateException("No table " + name);
        }
        return table;
    }
}

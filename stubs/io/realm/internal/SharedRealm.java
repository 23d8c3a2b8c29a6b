/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class SharedRealm {

    private final Map<String, Table> tables = new HashMap<>();

    /** Gives the named table, made when it is not there yet. */
    public Table createTable(String name) {
        return this.tables.computeIfAbsent(name, key -> new Table());
    }

    public Table getTable(String name) {
        final Table table = this.tables.get(name);
        if (table == null) {
            throw new IllegalStateException("No table " + name);
        }
        return table;
    }
}

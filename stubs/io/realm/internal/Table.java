/* Stand-in for Realm 3.x (obfuscated API not served, native library not loadable): in memory. */
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Table {

    final String primaryKey;
    private final Map<Object, Row> rows = new LinkedHashMap<>();

    Table(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Row find(Object primaryKeyValue) {
        return this.rows.get(primaryKeyValue);
    }

    public Row add(Object primaryKeyValue) {
        final Row row = new Row(primaryKeyValue);
        this.rows.put(primaryKeyValue, row);
        return row;
    }

    public Collection<Row> rows() {
        return this.rows.values();
    }
}

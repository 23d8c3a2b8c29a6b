/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Table {

    /** Rows by their primary key value. */
    private final Map<Object, Row> rows = new LinkedHashMap<>();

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

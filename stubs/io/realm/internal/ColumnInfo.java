/* Stand-in for Realm 3.x (obfuscated API not served, native library not loadable): in memory. */
package io.realm.internal;

/** Describes the columns of one table: here, the name of its primary key column. */
public final class ColumnInfo {

    public final String primaryKey;

    public ColumnInfo(Table table) {
        this.primaryKey = table.primaryKey;
    }
}

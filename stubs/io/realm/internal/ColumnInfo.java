/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm.internal;

/** Describes the columns of one table; the stand-in's tables have only their primary key. */
public final class ColumnInfo {

    public ColumnInfo(Table table) {
    }
}

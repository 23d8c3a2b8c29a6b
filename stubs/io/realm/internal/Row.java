/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm.internal;

public final class Row {

    public final Object primaryKey;

    Row(Object primaryKey) {
        this.primaryKey = primaryKey;
    }
}

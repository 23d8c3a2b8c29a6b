/* Stand-in for Realm 3.x (obfuscated API not served, native library not loadable): in memory. */
package io.realm.internal;

public final class Row {

    private final Object primaryKey;

    Row(Object primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Object getPrimaryKey() {
        return this.primaryKey;
    }
}

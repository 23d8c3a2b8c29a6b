/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm;

public final class RealmObjectSchema {

    public final String className;
    public final String primaryKey;

    RealmObjectSchema(String className, String primaryKey) {
        this.className = className;
        this.primaryKey = primaryKey;
    }
}

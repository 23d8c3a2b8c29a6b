/* Stand-in for Realm 3.x (obfuscated API not served, native library not loadable): in memory. */
package io.realm;

public final class RealmObjectSchema {

    public final String className;
    public final String primaryKey;

    RealmObjectSchema(String className, String primaryKey) {
        this.className = className;
        this.primaryKey = primaryKey;
    }
}

/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm;

/** Makes the schema of each model class; the stand-in keeps no schema of its own. */
public final class RealmSchema {

    public RealmObjectSchema create(String className, String primaryKey) {
        return new RealmObjectSchema(className, primaryKey);
    }
}

/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public final class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema create(String className, String primaryKey) {
        final RealmObjectSchema schema = new RealmObjectSchema(className, primaryKey);
        this.classes.put(className, schema);
        return schema;
    }
}

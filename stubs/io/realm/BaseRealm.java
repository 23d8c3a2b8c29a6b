/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {

    /** The row that the proxy being built reads, set just before its constructor runs. */
    static final ThreadLocal<RealmObjectContext> c = ThreadLocal.withInitial(RealmObjectContext::new);

    static final class RealmObjectContext {

        private Row row;

        /**
         * Only the row is kept here, while Realm's context keeps every argument.
         */
        void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.row = row;
        }

        void a() {
            this.row = null;
        }

        Row getRow() {
            return this.row;
        }
    }
}

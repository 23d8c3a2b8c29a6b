/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Realm's interface also declares the proxy-state methods.
 */
public interface RealmObjectProxy {

    final class CacheData<E extends RealmModel> {

        public final int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}

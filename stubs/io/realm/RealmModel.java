/* Stand-in for Realm 3.x, in memory (see README). */
package io.realm;

public interface RealmModel {
}

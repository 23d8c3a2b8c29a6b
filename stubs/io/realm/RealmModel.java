/* Stand-in for Realm 3.x (obfuscated API not served, native library not loadable): in memory. */
package io.realm;

public interface RealmModel {
}

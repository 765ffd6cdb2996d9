// Stand-in for Realm's RealmMigration: in-memory, written from this project's callers.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

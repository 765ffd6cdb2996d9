// Stand-in for Realm's RealmModel marker: in-memory, written from this project's callers.
package io.realm;

public interface RealmModel {
}

// Stand-in for Realm's Case: in-memory, written from this project's callers.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}

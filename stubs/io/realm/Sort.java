// Stand-in for Realm's Sort: in-memory, written from this project's callers.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}

// Stand-in for Realm's ImportFlag: in-memory, written from this project's callers.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}

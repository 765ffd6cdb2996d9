// Stand-in for Realm's FieldAttribute: in-memory, written from this project's callers.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}

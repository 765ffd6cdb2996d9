// Stand-in for Realm's RealmFieldType: in-memory, written from this project's callers.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, OBJECT, LIST, STRING_LIST
}

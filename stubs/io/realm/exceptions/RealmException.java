// Stand-in for Realm's RealmException: in-memory, written from this project's callers.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}

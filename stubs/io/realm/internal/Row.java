// Stand-in for Realm's Row: in-memory, written from this project's callers.
package io.realm.internal;

import io.realm.RealmFieldType;

public interface Row {
    Table getTable();

    long getIndex();

    boolean isValid();

    String getString(long columnIndex);

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    void setNull(long columnIndex);

    void setString(long columnIndex, String value);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void nullifyLink(long columnIndex);

    void setLink(long columnIndex, long value);

    OsList getModelList(long columnIndex);

    OsList getValueList(long columnIndex, RealmFieldType fieldType);

    // The same members under the short names some of the proxies call.

    default Table b() {
        return getTable();
    }

    default long c() {
        return getIndex();
    }

    default String l(long columnIndex) {
        return getString(columnIndex);
    }

    default long g(long columnIndex) {
        return getLong(columnIndex);
    }

    default void c(long columnIndex) {
        setNull(columnIndex);
    }

    default void a(long columnIndex, String value) {
        setString(columnIndex, value);
    }

    default void a(long columnIndex, long value) {
        setLong(columnIndex, value);
    }

    default boolean a(long columnIndex) {
        return isNullLink(columnIndex);
    }

    default long n(long columnIndex) {
        return getLink(columnIndex);
    }

    default void o(long columnIndex) {
        nullifyLink(columnIndex);
    }

    default void b(long columnIndex, long value) {
        setLink(columnIndex, value);
    }

    default OsList d(long columnIndex) {
        return getModelList(columnIndex);
    }

    default OsList getLinkList(long columnIndex) {
        return getModelList(columnIndex);
    }

    default OsList a(long columnIndex, RealmFieldType fieldType) {
        return getValueList(columnIndex, fieldType);
    }
}

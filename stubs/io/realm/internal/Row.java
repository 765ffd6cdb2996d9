// Stand-in for Realm's Row: in-memory, written from this project's callers.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Realm's Row also covers float, double, date and binary columns; this stub doesn't.
 */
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
}

/*
 * Looks up the column indices of the four "KeyValueRealmObject" properties, id, type, key and
 * value, in an opened Realm schema, so the proxy can address row columns by index. copy moves all
 * five stored values from one instance to another.
 */
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;

public final class KeyValueRealmObjectColumnInfo extends ColumnInfo {
  long idIndex;
  long typeIndex;
  long keyIndex;
  long valueIndex;
  long maxColumnIndex;

  KeyValueRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
    // Sized for the four columns registered below with addColumnDetails.
    super(4);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KeyValueRealmObject");
    this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
    this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
    this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
    this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
    // maxColumnIndex sizes every OsObjectBuilder the proxy creates for this table.
    this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
  }

  @Override
  public final void copy(ColumnInfo src, ColumnInfo dst) {
    // Both casts throw ClassCastException unless src and dst are KeyValueRealmObjectColumnInfo
    // instances.
    final KeyValueRealmObjectColumnInfo srcInfo = (KeyValueRealmObjectColumnInfo) src;
    final KeyValueRealmObjectColumnInfo dstInfo = (KeyValueRealmObjectColumnInfo) dst;
    dstInfo.idIndex = srcInfo.idIndex;
    dstInfo.typeIndex = srcInfo.typeIndex;
    dstInfo.keyIndex = srcInfo.keyIndex;
    dstInfo.valueIndex = srcInfo.valueIndex;
    dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
  }
}

/*
 * Maps the TestRecord model onto a "KeyValueRealmObject" Realm row with four string columns: a
 * nullable primary key id, an indexed type, and plain key and value. Static code declares the
 * expected schema, builds column info, inserts or rewrites rows from unmanaged records and makes
 * detached copies. Instance accessors read and write the bound row through proxyState and
 * columnInfo, both set by realm$injectObjectContext from BaseRealm.objectContext. copyOrUpdate
 * chooses between copy, which creates a row, and update, which overwrites the row with the same
 * id, and records each result in a shared cache. Equality and hashing use the Realm path, table
 * name and row index.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.BaseRealm.RealmObjectContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Extends TestRecord so a managed record can stand wherever the model is expected, while every
 * getter and setter goes to a Realm row.
 */
public final class KeyValueRealmObjectRealmProxy extends TestRecord
    implements RealmObjectProxy, KeyValueRealmObjectProxyInterface {

  /**
   * Expected table layout, built once in the static block below and handed out by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo;

  static {
    // The 4 matches the four properties added below.
    OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("KeyValueRealmObject", 4);
    // id is the primary key, indexed and not required, so one row may hold a null id; setId and
    // the null lookup in copyOrUpdate rely on this.
    schemaBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    // type is indexed but is not a primary key and may be null.
    schemaBuilder.addPersistedProperty("type", RealmFieldType.STRING, false, true, false);
    // key and value are nullable strings without an index.
    schemaBuilder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
    schemaBuilder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
    schemaInfo = schemaBuilder.build();
  }

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
   * dereferences them.
   */
  private KeyValueRealmObjectColumnInfo columnInfo;
  private ProxyState<TestRecord> proxyState;

  /**
   * Marking construction finished switches the setters from their default-value branch to direct
   * row writes, which is why proxyState must already be set when the body runs.
   */
  public KeyValueRealmObjectRealmProxy() {
    // This is the same pattern as the other proxies: proxyState is filled by realm$injectObjectContext(), not here.
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Returning early keeps the first binding, so a second call cannot move the proxy to another
    // row.
    if (proxyState != null) {
      return;
    }
    // copyOrUpdate and copy set this context just before constructing a proxy and clear it after,
    // so at this point it holds the target realm, row, column info and default-value settings.
    final RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (KeyValueRealmObjectColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<TestRecord>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public final String getId() {
    // checkIfValid throws before the row is touched if the Realm can no longer be used.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public final void setId(String value) {
    // Ignored during construction, when the id is set as the row is created, for example by the
    // builder in copy; after that any call throws, even one passing the current id.
    if (proxyState.underConstruction) {
      // do nothing
    } else {
      proxyState.realm.checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final String getType() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.typeIndex);
  }

  @Override
  public final void setType(String value) {
    // During construction a value is written only when acceptDefaultValue is set, through the
    // table with this row's index; null goes to setNull and anything else to setString.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.typeIndex, row.getIndex());
      } else {
        row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value);
      }
    } else {
      // After construction the Realm is checked first, then the row is written in place.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.typeIndex);
      } else {
        proxyState.row.setString(columnInfo.typeIndex, value);
      }
    }
  }

  @Override
  public final String getKey() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.keyIndex);
  }

  @Override
  public final void setKey(String value) {
    // Same two paths as setType, applied to the key column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.keyIndex, row.getIndex());
      } else {
        row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.keyIndex);
      } else {
        proxyState.row.setString(columnInfo.keyIndex, value);
      }
    }
  }

  @Override
  public final String getValue() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.valueIndex);
  }

  @Override
  public final void setValue(String value) {
    // Same two paths as setType, applied to the value column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.valueIndex, row.getIndex());
      } else {
        row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.valueIndex);
      } else {
        proxyState.row.setString(columnInfo.valueIndex, value);
      }
    }
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Builds indices against the schema of an opened Realm, so they follow that file's column layout
   * rather than the static schemaInfo.
   */
  public static KeyValueRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new KeyValueRealmObjectColumnInfo(schemaInfo);
  }

  /**
   * Returns a proxy from a Realm with the same path unchanged, and throws for one on another
   * thread. With update set, the row with an equal id is rewritten, and otherwise a new row is
   * inserted.
   */
  public static TestRecord copyOrUpdate(Realm realm, KeyValueRealmObjectColumnInfo columnInfo, TestRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Managed inputs are checked first: one from another thread throws, and one already in a Realm
    // at the same path is returned without copying. The thread check comes first, so a same-path
    // object from another thread also throws.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache holds proxies already made in this call tree, so a repeated source returns the
    // same proxy instead of creating a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TestRecord) cachedRealmObject;
    }

    KeyValueRealmObjectRealmProxy realmObject = null;
    boolean canUpdate = update;
    // The id is searched only when update is set; otherwise every call inserts a row through copy.
    if (canUpdate) {
      Table table = realm.getTable(TestRecord.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex;
      // Example: id "a" with a row holding "a" at index 3 gives rowIndex 3, binds a proxy to that
      // row and goes to update; a missing id gives -1 and sets canUpdate to false.
      String primaryKeyValue = ((KeyValueRealmObjectProxyInterface) object).getId();
      // A null id is looked up with findFirstNull, because it cannot be passed as a String value.
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row has this primary key yet
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block always runs objectContext.clear(), even if proxy construction throws.
        try {
          // The proxy constructor reads this context, so the new proxy is bound to the found row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new KeyValueRealmObjectRealmProxy();
          // Cached before update so this source maps to the existing row's proxy for the rest of
          // the call tree.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Inserts one row from the builder's values and returns a proxy bound to it; all four columns
   * are strings, so no links have to be set afterwards.
   */
  private static TestRecord copy(Realm realm, KeyValueRealmObjectColumnInfo columnInfo, TestRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TestRecord) cachedRealmObject;
    }

    KeyValueRealmObjectProxyInterface realmObjectSource = (KeyValueRealmObjectProxyInterface) newObject;
    Table table = realm.getTable(TestRecord.class);
    // The builder gathers column values by index, sized by maxColumnIndex, and writes them when
    // createNewObject runs.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idIndex, realmObjectSource.getId());
    builder.addString(columnInfo.typeIndex, realmObjectSource.getType());
    builder.addString(columnInfo.keyIndex, realmObjectSource.getKey());
    builder.addString(columnInfo.valueIndex, realmObjectSource.getValue());

    // Create the underlying object and cache it before setting any object/objectlist references. This will allow us
    // to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.createNewObject();
    RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info for the proxy is taken from the Realm's schema for TestRecord, not from the
    // columnInfo parameter.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestRecord.class), false, Collections.<String> emptyList());
    KeyValueRealmObjectRealmProxy realmObjectCopy = new KeyValueRealmObjectRealmProxy();
    // Cleared right after construction so that a later proxy cannot pick up this row.
    objectContext.clear();
    // Cached so that a repeated source object in the same call tree maps to this proxy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Copies a managed record into a new unmanaged TestRecord and records it in the cache with the
   * depth at which it was reached.
   */
  public static TestRecord createDetachedCopy(TestRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, nothing is copied and null is returned.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TestRecord unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TestRecord();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: an entry cached at minDepth 2 and reached again at depth 1 is not returned
        // here; since 1 < 2, its fields are copied again and minDepth becomes 1. Reached at depth
        // 2 or deeper, the cached object is returned as is.
        return (TestRecord)cachedObject.object;
      }
      unmanagedObject = (TestRecord)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Both casts need the objects to implement KeyValueRealmObjectProxyInterface and throw
    // ClassCastException otherwise; fields are read from the managed source and written through
    // the copy's setters.
    KeyValueRealmObjectProxyInterface unmanagedCopy = (KeyValueRealmObjectProxyInterface) unmanagedObject;
    KeyValueRealmObjectProxyInterface realmSource = (KeyValueRealmObjectProxyInterface) realmObject;

    // Deep copy of id
    unmanagedCopy.setId(realmSource.getId());

    // Deep copy of type
    unmanagedCopy.setType(realmSource.getType());

    // Deep copy of key
    unmanagedCopy.setKey(realmSource.getKey());

    // Deep copy of value
    unmanagedCopy.setValue(realmSource.getValue());

    return unmanagedObject;
  }

  /**
   * Overwrites all four columns of the matched row with the source's values, including the id with
   * its matched value; realmObject is only returned, and the write itself goes through the
   * builder.
   */
  private static TestRecord update(Realm realm, KeyValueRealmObjectColumnInfo columnInfo, TestRecord realmObject, TestRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    KeyValueRealmObjectProxyInterface realmObjectSource = (KeyValueRealmObjectProxyInterface) newObject;
    Table table = realm.getTable(TestRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.idIndex, realmObjectSource.getId());
    builder.addString(columnInfo.typeIndex, realmObjectSource.getType());
    builder.addString(columnInfo.keyIndex, realmObjectSource.getKey());
    builder.addString(columnInfo.valueIndex, realmObjectSource.getValue());
    // Nothing reaches the row until this call applies the collected values.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public final String toString() {
    // An invalid object, for example one whose row was deleted or whose Realm was closed, prints a
    // fixed text instead of failing in the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output for id "a", null type, key "k" and value "v": KeyValueRealmObject =
    // proxy[{id:a},{type:null},{key:k},{value:v}].
    StringBuilder stringBuilder = new StringBuilder("KeyValueRealmObject = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{key:");
    stringBuilder.append(getKey() != null ? getKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(getValue() != null ? getValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // The hash mixes the Realm path, table name and row index, the same three values equals
    // compares, so equal proxies hash alike.
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Example: row index 2^32 + 3 folds to 3 ^ 1 = 2; indices below 2^32 pass through unchanged.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // getClass equality rejects the plain TestRecord and every other class, so only two proxies of
    // this class can be equal.
    if (o == null || getClass() != o.getClass()) return false;

    KeyValueRealmObjectRealmProxy aKeyValueRealmObject = (KeyValueRealmObjectRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aKeyValueRealmObject.proxyState.realm.getPath();
    // Null paths match only each other; table names below follow the same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aKeyValueRealmObject.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two distinct Java objects on the same row of the same file compare equal.
    if (proxyState.row.getIndex() != aKeyValueRealmObject.proxyState.row.getIndex()) return false;

    return true;
  }
}

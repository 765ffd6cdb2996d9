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
 * Managed view of one "KeyValueRealmObject" row, with TestRecord as its superclass. It has no
 * links to other objects, so copy and update only write the four string columns.
 */
public final class KeyValueRealmObjectRealmProxy extends TestRecord
    implements RealmObjectProxy, KeyValueRealmObjectProxyInterface {

  private static final OsObjectSchemaInfo schemaInfo;

  static {
    // The count 4 must match the number of fields added below.
    OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("KeyValueRealmObject", 4);
    schemaBuilder.a("id", RealmFieldType.STRING, true, true, false);
    schemaBuilder.a("type", RealmFieldType.STRING, false, true, false);
    schemaBuilder.a("key", RealmFieldType.STRING, false, false, false);
    schemaBuilder.a("value", RealmFieldType.STRING, false, false, false);
    schemaInfo = schemaBuilder.a();
  }

  private KeyValueRealmObjectColumnInfo columnInfo;
  private ProxyState<TestRecord> proxyState;

  public KeyValueRealmObjectRealmProxy() {
    // This is the same pattern as the other proxies: proxyState is filled by realm$injectObjectContext(), not here.
    proxyState.a();
  }

  @Override
  public final void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (KeyValueRealmObjectColumnInfo) context.c;
    this.proxyState = new ProxyState<TestRecord>(this);
    proxyState.realm = context.a;
    proxyState.row = context.b;
    proxyState.acceptDefaultValue = context.d;
    proxyState.excludeFields = context.e;
  }

  @Override
  public final String getId() {
    proxyState.realm.d();
    return proxyState.row.l(columnInfo.idIndex);
  }

  @Override
  public final void setId(String value) {
    if (proxyState.underConstruction) {
      // do nothing
    } else {
      proxyState.realm.d();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final String getType() {
    proxyState.realm.d();
    return proxyState.row.l(columnInfo.typeIndex);
  }

  @Override
  public final void setType(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.b().a(columnInfo.typeIndex, row.c());
      } else {
        row.b().a(columnInfo.typeIndex, row.c(), value);
      }
    } else {
      proxyState.realm.d();
      if (value == null) {
        proxyState.row.c(columnInfo.typeIndex);
      } else {
        proxyState.row.a(columnInfo.typeIndex, value);
      }
    }
  }

  @Override
  public final String getKey() {
    proxyState.realm.d();
    return proxyState.row.l(columnInfo.keyIndex);
  }

  @Override
  public final void setKey(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.b().a(columnInfo.keyIndex, row.c());
      } else {
        row.b().a(columnInfo.keyIndex, row.c(), value);
      }
    } else {
      proxyState.realm.d();
      if (value == null) {
        proxyState.row.c(columnInfo.keyIndex);
      } else {
        proxyState.row.a(columnInfo.keyIndex, value);
      }
    }
  }

  @Override
  public final String getValue() {
    proxyState.realm.d();
    return proxyState.row.l(columnInfo.valueIndex);
  }

  @Override
  public final void setValue(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.b().a(columnInfo.valueIndex, row.c());
      } else {
        row.b().a(columnInfo.valueIndex, row.c(), value);
      }
    } else {
      proxyState.realm.d();
      if (value == null) {
        proxyState.row.c(columnInfo.valueIndex);
      } else {
        proxyState.row.a(columnInfo.valueIndex, value);
      }
    }
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  public static KeyValueRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new KeyValueRealmObjectColumnInfo(schemaInfo);
  }

  /**
   * Returns a proxy from a Realm with the same path unchanged, and throws when c differs. With
   * update set, the row with an equal id is rewritten, and otherwise a new row is inserted.
   */
  public static TestRecord copyOrUpdate(Realm realm, KeyValueRealmObjectColumnInfo columnInfo, TestRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.e().equals(realm.e())) {
          return object;
        }
      }
    }
    RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TestRecord) cachedRealmObject;
    }

    KeyValueRealmObjectRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(TestRecord.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex;
      String primaryKeyValue = ((KeyValueRealmObjectProxyInterface) object).getId();
      // A null id is looked up with j, because it cannot be passed as a String value.
      if (primaryKeyValue == null) {
        rowIndex = table.j(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row has this primary key yet
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block always runs objectContext.a(), even if proxy construction throws.
        try {
          objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new KeyValueRealmObjectRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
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
   * There are no link fields, so caching the copy only keeps a repeated source from creating a
   * second row.
   */
  private static TestRecord copy(Realm realm, KeyValueRealmObjectColumnInfo columnInfo, TestRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TestRecord) cachedRealmObject;
    }

    KeyValueRealmObjectProxyInterface realmObjectSource = (KeyValueRealmObjectProxyInterface) newObject;
    Table table = realm.c(TestRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.typeIndex, realmObjectSource.getType());
    builder.a(columnInfo.keyIndex, realmObjectSource.getKey());
    builder.a(columnInfo.valueIndex, realmObjectSource.getValue());

    // Create the underlying object and cache it before setting any object/objectlist references. This will allow us
    // to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.b();
    RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.a(realm, row, realm.i().c(TestRecord.class), false, Collections.<String> emptyList());
    KeyValueRealmObjectRealmProxy realmObjectCopy = new KeyValueRealmObjectRealmProxy();
    objectContext.a();
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns null past maxDepth or for a null source. If a copy was cached at the same or a
   * shallower depth, it is returned as is. A copy cached deeper is refilled, and its minDepth is
   * lowered. For example, a record first met at depth 3 and again at depth 1 is refilled, and its
   * minDepth becomes 1.
   */
  public static TestRecord createDetachedCopy(TestRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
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
        return (TestRecord)cachedObject.object;
      }
      unmanagedObject = (TestRecord)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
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
   * Overwrites all four columns of the existing row, including id with its unchanged value. It
   * returns the existing proxy, not newObject.
   */
  private static TestRecord update(Realm realm, KeyValueRealmObjectColumnInfo columnInfo, TestRecord realmObject, TestRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    KeyValueRealmObjectProxyInterface realmObjectSource = (KeyValueRealmObjectProxyInterface) newObject;
    Table table = realm.c(TestRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.typeIndex, realmObjectSource.getType());
    builder.a(columnInfo.keyIndex, realmObjectSource.getKey());
    builder.a(columnInfo.valueIndex, realmObjectSource.getValue());
    builder.a();
    return realmObject;
  }

  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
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
    String realmName = proxyState.realm.e();
    String tableName = proxyState.row.b().e();
    long rowIndex = proxyState.row.c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // getClass matches only this proxy class, never the plain TestRecord model.
    if (o == null || getClass() != o.getClass()) return false;

    KeyValueRealmObjectRealmProxy aKeyValueRealmObject = (KeyValueRealmObjectRealmProxy)o;

    String path = proxyState.realm.e();
    String otherPath = aKeyValueRealmObject.proxyState.realm.e();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.b().e();
    String otherTableName = aKeyValueRealmObject.proxyState.row.b().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.c() != aKeyValueRealmObject.proxyState.row.c()) return false;

    return true;
  }
}

/*
 * Backs a managed TestCategoryWrapper with a row of the "TestTitleCategoryWrapper" table that
 * holds five nullable strings. Each getter checks the Realm and reads its column. Each setter
 * writes through the row, except while the proxy is under construction, when it writes through the
 * table and only if acceptDefaultValue is set. copyOrUpdate turns an unmanaged object into a new
 * row, with no update-by-key path. createDetachedCopy goes the other way, using depth-aware
 * caching. Proxies take their realm, row and column info from BaseRealm.objectContext, which
 * copyOrUpdate sets only around the constructor.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.BaseRealm;
import io.realm.BaseRealm.RealmObjectContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class TestTitleCategoryWrapperRealmProxy extends TestCategoryWrapper
        implements RealmObjectProxy, TestTitleCategoryWrapperRealmInterface {

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private TestTitleCategoryWrapperColumnInfo columnInfo;
    private ProxyState<TestCategoryWrapper> proxyState;

    public TestTitleCategoryWrapperRealmProxy() {
        // Ends the construction phase, so later setter calls run checkIfValid and write through
        // proxyState.row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the proxy keeps the realm and row from the first context
        // it saw.
        if (proxyState != null) return;
        final RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TestTitleCategoryWrapperColumnInfo) context.columnInfo;
        proxyState = new ProxyState<TestCategoryWrapper>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.categoryIdIndex);
    }

    @Override
    public void realmSet$categoryId(String value) {
        // While under construction, the value is dropped unless acceptDefaultValue is set, so the
        // row keeps what the builder wrote. When it is set, the value goes through the Table at
        // the row's index without a validity check. After construction the Realm is checked first,
        // then the row is written.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // null is stored with setNull rather than passed to setString; the schema declares the
            // column not required, so null is a legal value.
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdIndex, row.getIndex());
                return;
            }
            row.getTable().setString(columnInfo.categoryIdIndex, row.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.categoryIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.categoryIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.categoryNameIndex);
    }

    @Override
    public void realmSet$categoryName(String value) {
        // Follows the same construction-phase rules as the categoryId setter, on the categoryName
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryNameIndex, row.getIndex());
                return;
            }
            row.getTable().setString(columnInfo.categoryNameIndex, row.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        // Clearing the name stores null, not an empty string, so a later read returns null.
        if (value == null) {
            proxyState.row.setNull(columnInfo.categoryNameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.categoryNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$testName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.testNameIndex);
    }

    @Override
    public void realmSet$testName(String value) {
        // Follows the same construction-phase rules as the categoryId setter, on the testName
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.testNameIndex, row.getIndex());
                return;
            }
            row.getTable().setString(columnInfo.testNameIndex, row.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.testNameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.testNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Follows the same construction-phase rules as the categoryId setter, on the type column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex());
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeValue() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeValueIndex);
    }

    @Override
    public void realmSet$typeValue(String value) {
        // Follows the same construction-phase rules as the categoryId setter, on the typeValue
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeValueIndex, row.getIndex());
                return;
            }
            row.getTable().setString(columnInfo.typeValueIndex, row.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeValueIndex);
            return;
        }
        proxyState.row.setString(columnInfo.typeValueIndex, value);
    }

    @SuppressWarnings("all")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TestTitleCategoryWrapperColumnInfo createColumnInfo(OsSchemaInfo schema) {
        return new TestTitleCategoryWrapperColumnInfo(schema);
    }

    /**
     * Returns newObject itself when it is already managed by a Realm at the same path, and throws
     * when it belongs to a Realm on another thread. Otherwise it returns the cached copy, or
     * inserts a new row holding all five strings. Since there is no primary-key lookup, every
     * uncached call adds a row, even if one with equal values exists.
     */
    public static TestCategoryWrapper copyOrUpdate(Realm realm,
                                                   TestTitleCategoryWrapperColumnInfo columnInfo,
                                                   TestCategoryWrapper newObject,
                                                   Map<RealmModel, RealmObjectProxy> cache,
                                                   Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) newObject;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestCategoryWrapper) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(newObject);
        if (cachedCopy != null) {
            return (TestCategoryWrapper) cachedCopy;
        } else {
            TestTitleCategoryWrapperRealmInterface realmObjectSource = (TestTitleCategoryWrapperRealmInterface) newObject;
            Table table = realm.getTable(TestCategoryWrapper.class);
            // All five columns are collected in one builder, and createNewObject inserts them as a
            // single new row.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.categoryIdIndex, realmObjectSource.realmGet$categoryId());
            builder.addString(columnInfo.categoryNameIndex, realmObjectSource.realmGet$categoryName());
            builder.addString(columnInfo.testNameIndex, realmObjectSource.realmGet$testName());
            builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
            builder.addString(columnInfo.typeValueIndex, realmObjectSource.realmGet$typeValue());
            UncheckedRow row = builder.createNewObject();

            // Create the underlying object and cache it
            RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The context is set only for the proxy constructor and cleared right after. The
            // column info comes from the Realm's schema, not from the columnInfo parameter.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestCategoryWrapper.class), false, Collections.<String>emptyList());
            TestTitleCategoryWrapperRealmProxy realmObjectCopy = new TestTitleCategoryWrapperRealmProxy();
            objectContext.clear();
            // Caching the copy makes later references to the same source object in this operation
            // return this proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null. Otherwise it copies
     * the five strings into a plain TestCategoryWrapper, reusing the cache entry when that entry
     * was filled at the same or a shallower depth.
     */
    public static TestCategoryWrapper createDetachedCopy(TestCategoryWrapper realmObject,
                                                         int currentDepth,
                                                         int maxDepth,
                                                         Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TestCategoryWrapper standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TestCategoryWrapper();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Example: an object first reached at depth 2 is cached with minDepth 2. Reached again
            // at depth 1, it is refilled and minDepth becomes 1. Reached at depth 3, the cached
            // object is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (TestCategoryWrapper) cachedObject.object;
            }
            standaloneObject = (TestCategoryWrapper) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TestTitleCategoryWrapperRealmInterface standaloneObjectProxy = (TestTitleCategoryWrapperRealmInterface) standaloneObject;
        TestTitleCategoryWrapperRealmInterface realmObjectShallow = (TestTitleCategoryWrapperRealmInterface) realmObject;
        // Only scalar strings are copied, so nothing recurses and currentDepth has no effect below
        // this object.
        standaloneObjectProxy.realmSet$categoryId(realmObjectShallow.realmGet$categoryId());
        standaloneObjectProxy.realmSet$categoryName(realmObjectShallow.realmGet$categoryName());
        standaloneObjectProxy.realmSet$testName(realmObjectShallow.realmGet$testName());
        standaloneObjectProxy.realmSet$type(realmObjectShallow.realmGet$type());
        standaloneObjectProxy.realmSet$typeValue(realmObjectShallow.realmGet$typeValue());

        return standaloneObject;
    }

    /**
     * Describes "TestTitleCategoryWrapper" with 5 string properties. All three flags are false for
     * each, so no property is a primary key, indexed or required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TestTitleCategoryWrapper", 5);
        builder.addPersistedProperty("categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("testName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("typeValue", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }
}

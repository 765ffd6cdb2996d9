/*
 * Realm's managed form of a test title: the id column and a list of links to category entry rows.
 * realm$injectObjectContext binds the proxy to the row and column indices that copyOrUpdate places
 * in the thread-local object context just before construction. The list is wrapped lazily and then
 * kept. The static helpers copy a title and its entries into a realm, or copy a managed title back
 * out as a plain object up to a given depth.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.BaseRealm.RealmObjectContext;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one "TestTitle" row: the test id and its list of category entries.
 */
public final class TestTitleRealmProxy extends TestTitle implements RealmObjectProxy, TestTitleRealmInterface {
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TestTitle", 2);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // A list of links to rows of "TestTitleCategoryWrapper", which the Java code sees as
        // TestCategoryWrapper.
        builder.addPersistedLinkProperty("categories", RealmFieldType.LIST, "TestTitleCategoryWrapper");
        expectedObjectSchemaInfo = builder.build();
    }

    private TestTitleColumnInfo columnInfo;
    private ProxyState<TestTitle> proxyState;
    /**
     * Built on the first getCategories call and reused afterwards, so every caller sees the same
     * list object.
     */
    private RealmList<TestCategoryWrapper> categoriesRealmList;

    public TestTitleRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext; after this call the guarded
        // setters start writing.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Binding happens once; a later call keeps the first row.
        if (proxyState != null) {
            return;
        }
        // Thread-local; copyOrUpdate fills it right before constructing a proxy.
        final RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TestTitleColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TestTitle>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final String getId() {
        // Throws if the realm is closed or is used from another thread.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void setId(String value) {
        // The values of a row being built come through OsObjectBuilder.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        // "id" is the primary key, so once the row exists any change is refused, including one to
        // the same value.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final RealmList<TestCategoryWrapper> getCategories() {
        proxyState.realm.checkIfValid();
        if (categoriesRealmList == null) {
            // Wraps the row's link list, so changes to the returned list write straight to the
            // row.
            categoriesRealmList = new RealmList<>(TestCategoryWrapper.class, proxyState.row.getModelList(columnInfo.categoriesIndex), proxyState.realm);
        }
        return categoriesRealmList;
    }

    @Override
    public final void setCategories(RealmList<TestCategoryWrapper> value) {
        // During construction this does nothing; copyOrUpdate fills the list itself.
        if (proxyState.underConstruction) {
            return;
        }
        RealmList<TestCategoryWrapper> categories = getCategories();
        // Clear then add replaces the contents: a list [a, b] set to [c] ends as [c], and a null
        // value leaves it empty.
        categories.clear();
        if (value != null) {
            categories.addAll(value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TestTitleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestTitleColumnInfo(schemaInfo);
    }

    /**
     * An object of this realm comes back as it is. With update, the row with the same id is
     * rewritten; otherwise a new row is inserted. The entries are always inserted anew, as they
     * have no primary key.
     */
    public static TestTitle copyOrUpdate(Realm realm, TestTitleColumnInfo columnInfo, TestTitle object, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Realms are compared by file path; a managed title from another file is copied.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // One proxy per source object for each copy call, which also ends reference cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TestTitle) cachedRealmObject;
        }
        Table table = realm.getTable(TestTitle.class);
        // Returns -1 when no row has this id; a null id searches for the row whose id is null.
        long rowIndex = object.getId() == null ? table.findFirstNull(columnInfo.idIndex) : table.findFirstString(columnInfo.idIndex, object.getId());
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, object.getId());
        // A row is rewritten only when update is set and a match exists; otherwise a new row is
        // created, which a duplicate primary key makes Realm refuse.
        if (update && rowIndex != -1L) {
            builder.updateExistingObject();
        } else {
            rowIndex = builder.createNewObject().getIndex();
        }
        RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The row must be in the context before the proxy is constructed; clearing it afterwards
        // keeps the next construction from binding this row.
        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
        TestTitleRealmProxy realmObject = new TestTitleRealmProxy();
        objectContext.clear();
        // Cached before the entries are copied, so an entry that leads back to this title resolves
        // to this proxy.
        cache.put(object, realmObject);
        RealmList<TestCategoryWrapper> categories = realmObject.getCategories();
        // On an updated row this removes only the old links, so the list ends up with exactly the
        // entries passed in; the old entry rows stay in their table.
        categories.clear();
        if (object.getCategories() != null) {
            for (TestCategoryWrapper category : object.getCategories()) {
                // Each entry is copied with no update flag.
                categories.add(TestTitleCategoryWrapperRealmProxy.copyOrUpdate(realm,
                        (TestTitleCategoryWrapperColumnInfo) realm.getSchema().getColumnInfo(TestCategoryWrapper.class), category, cache, flags));
            }
        }
        return realmObject;
    }

    public static TestTitle createDetachedCopy(TestTitle realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return (TestTitle) cachedObject.object;
        }
        TestTitle unmanagedObject = new TestTitle(realmObject.getId());
        cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        // Each entry is requested at depth 1 against the same maxDepth and appended in the managed
        // list's order.
        for (TestCategoryWrapper category : realmObject.getCategories()) {
            unmanagedObject.getCategories().add(TestTitleCategoryWrapperRealmProxy.createDetachedCopy(category, 1, maxDepth, cache));
        }
        return unmanagedObject;
    }
}

/*
 * Backs a CategoryItem with one row of the "Category" table. The static block fixes the table's
 * expected schema, with string columns for id, rootCategory and title and boolean columns for
 * hasTests, downloadable and downloaded. Getters read the row through the positions in
 * CategoryColumnInfo once the realm passes checkIfValid, and setters write to it except while the
 * object is under construction. copyOrUpdate stores an object by finding or inserting its row by
 * id, and createDetachedCopy reads a row back into a plain CategoryItem.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.BaseRealm.RealmObjectContext;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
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
 * Managed view of one "Category" row as a CategoryItem. It has no links; copy and update write
 * the six columns through OsObjectBuilder.
 */
public final class CategoryRealmProxy extends CategoryItem implements RealmObjectProxy, ValueAccessor {
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Arguments after the type are primary key, indexed and required: id is the indexed
        // primary key, the strings may be null and the booleans may not.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Category", 6);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("rootCategory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasTests", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("downloadable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("downloaded", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields are filled by realm$injectObjectContext from the thread's object context.
     */
    private CategoryColumnInfo columnInfo;
    private ProxyState<CategoryItem> proxyState;

    public CategoryRealmProxy() {
        // From here on the setters write to the row instead of returning early.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the context already taken.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this thread-local context just before it constructs a proxy and
        // clears it straight after.
        final RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<CategoryItem>(this);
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
        // Throws if the realm is closed or used from another thread, before the row is read.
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
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null value clears the column, since these string columns are not required.
     */
    private void setString(long columnIndex, String value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnIndex);
        } else {
            proxyState.row.setString(columnIndex, value);
        }
    }

    private void setBoolean(long columnIndex, boolean value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnIndex, value);
    }

    @Override
    public final String getParentId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.rootCategoryIndex);
    }

    @Override
    public final void setParentId(String value) {
        setString(columnInfo.rootCategoryIndex, value);
    }

    @Override
    public final String getTitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public final void setTitle(String value) {
        setString(columnInfo.titleIndex, value);
    }

    @Override
    public final boolean hasTests() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.hasTestsIndex);
    }

    @Override
    public final void setHasTests(boolean value) {
        setBoolean(columnInfo.hasTestsIndex, value);
    }

    @Override
    public final boolean isDownloadable() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.downloadableIndex);
    }

    @Override
    public final void setDownloadable(boolean value) {
        setBoolean(columnInfo.downloadableIndex, value);
    }

    @Override
    public final boolean isDownloaded() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.downloadedIndex);
    }

    @Override
    public final void setDownloaded(boolean value) {
        setBoolean(columnInfo.downloadedIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryColumnInfo(schemaInfo);
    }

    /**
     * An object of this realm comes back as it is. With update, the row with the same id is
     * rewritten; otherwise a new row is inserted.
     */
    public static CategoryItem copyOrUpdate(Realm realm, CategoryColumnInfo columnInfo, CategoryItem object, boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already stored in a realm at the same path comes back as it is; one from
        // another realm file is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their proxies, so an object met twice in one copy gives
        // the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CategoryItem) cachedRealmObject;
        }
        ValueAccessor source = object;
        Table table = realm.getTable(CategoryItem.class);
        // Finds the row whose id equals the object's id, or -1 when there is none; a null id
        // searches for the row with a null id.
        long rowIndex = source.getId() == null ? table.findFirstNull(columnInfo.idIndex) : table.findFirstString(columnInfo.idIndex, source.getId());
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, source.getId());
        builder.addString(columnInfo.rootCategoryIndex, source.getParentId());
        builder.addString(columnInfo.titleIndex, source.getTitle());
        builder.addBoolean(columnInfo.hasTestsIndex, source.hasTests());
        builder.addBoolean(columnInfo.downloadableIndex, source.isDownloadable());
        builder.addBoolean(columnInfo.downloadedIndex, source.isDownloaded());
        // With update and id "a" already present, that row is overwritten; with update and "a"
        // absent, rowIndex is -1 and a new row is made; without update a new row is always made.
        if (update && rowIndex != -1L) {
            builder.updateExistingObject();
        } else {
            rowIndex = builder.createNewObject().getIndex();
        }
        // The new proxy takes its realm, row and column info from this context in
        // realm$injectObjectContext, so the context is set just before construction and cleared
        // just after.
        RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
        CategoryRealmProxy realmObject = new CategoryRealmProxy();
        objectContext.clear();
        cache.put(object, realmObject);
        return realmObject;
    }

    /**
     * Returns null below depth 0 or for null; the table has no links, so maxDepth is not used
     * further.
     */
    public static CategoryItem createDetachedCopy(CategoryItem realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return (CategoryItem) cachedObject.object;
        }
        // Five values go through the constructor and downloaded is set afterwards; the copy is
        // cached at depth 0.
        CategoryItem unmanagedObject = new CategoryItem(realmObject.getId(), realmObject.getParentId(), realmObject.getTitle(),
                realmObject.hasTests(), realmObject.isDownloadable());
        unmanagedObject.setDownloaded(realmObject.isDownloaded());
        cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        return unmanagedObject;
    }
}

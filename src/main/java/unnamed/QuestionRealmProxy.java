/*
 * Binds QuestionItem objects to rows of the Question table, reading and writing its four string
 * columns through the column indexes held by QuestionColumnInfo. An instance takes its realm and
 * row from the thread-local BaseRealm.objectContext in realm$injectObjectContext, so the static
 * methods set that context just before each new and clear it right after. copyOrUpdate either
 * returns an object already stored in this Realm, overwrites the row that has the same id, or
 * inserts a new row; it does the builder work inline because there are no list fields.
 * createDetachedCopy turns a managed object back into a plain QuestionItem within a depth limit.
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
import io.realm.BaseRealm;
import io.realm.BaseRealm.RealmObjectContext;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class QuestionRealmProxy extends QuestionItem
        implements RealmObjectProxy, QuestionModel {
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private QuestionColumnInfo columnInfo;
    private ProxyState<QuestionItem> proxyState;

    public QuestionRealmProxy() {
        // Needs proxyState to be set already by realm$injectObjectContext; after
        // setConstructionFinished, setters stop taking the construction path and check the Realm
        // before writing.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Keeps the first injected context; later calls change nothing.
        if (this.proxyState != null) {
            return;
        }

        RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuestionColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void setId(String value) {
        // The primary key may only be written while the object is being constructed.
        if(!this.proxyState.underConstruction) {
            // The validity check comes before the throw, so a closed Realm reports that error
            // instead.
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getValue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.valueIndex);
    }

    @Override
    public final void setValue(String value) {
        // During construction the cell is written through the table by row index, and only when
        // acceptDefaultValue is set; after construction the Realm is checked and the row is
        // written directly. Null clears the cell, which is allowed because value is not a required
        // property.
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if(value == null) {
                row.getTable().setNull(this.columnInfo.valueIndex, row.getIndex());
            } else {
                row.getTable().setString(this.columnInfo.valueIndex, row.getIndex(), value);
            }

        } else {
            this.proxyState.realm.checkIfValid();
            if(value == null) {
                this.proxyState.row.setNull(this.columnInfo.valueIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.valueIndex, value);
            }

        }
    }

    @Override
    public final String getCategory() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.categoryIndex);
    }

    @Override
    public final void setCategory(String value) {
        // Same two paths as setValue, applied to the category column.
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if(value == null) {
                row.getTable().setNull(this.columnInfo.categoryIndex, row.getIndex());
            } else {
                row.getTable().setString(this.columnInfo.categoryIndex, row.getIndex(), value);
            }

        } else {
            this.proxyState.realm.checkIfValid();
            if(value == null) {
                this.proxyState.row.setNull(this.columnInfo.categoryIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.categoryIndex, value);
            }

        }
    }

    @Override
    public final String getAnswer() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.answerIndex);
    }

    @Override
    public final void setAnswer(String value) {
        // Same two paths as setValue, applied to the answer column.
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if(value == null) {
                row.getTable().setNull(this.columnInfo.answerIndex, row.getIndex());
            } else {
                row.getTable().setString(this.columnInfo.answerIndex, row.getIndex(), value);
            }

        } else {
            this.proxyState.realm.checkIfValid();
            if(value == null) {
                this.proxyState.row.setNull(this.columnInfo.answerIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.answerIndex, value);
            }

        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static QuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionColumnInfo(schemaInfo);
    }

    public static QuestionItem copyOrUpdate(Realm realm, QuestionColumnInfo columnInfo, QuestionItem object,
                                            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects managed on another thread are rejected with IllegalArgumentException; objects
        // managed by a Realm at the same path are already stored and are returned unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy result = (RealmObjectProxy) object;
            if (result.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        boolean canUpdate = update;
        QuestionRealmProxy realmObject = null;

        RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source that was stored earlier in this operation returns its cached proxy, so repeated
        // references produce a single row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if(cachedProxy != null) {
            return (QuestionItem)cachedProxy;
        } else {
            // With update requested, the row is looked up by id: findFirstNull for a null id,
            // findFirstString for any other. A result of -1 means not found and turns the call
            // into an insert.
            if(canUpdate) {
                Table table = realm.getTable(QuestionItem.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((QuestionModel)object).getId();
                long objKey;
                if(value == null) {
                    objKey = table.findFirstNull(pkColumnIndex);
                } else {
                    objKey = table.findFirstString(pkColumnIndex, value);
                }

                if(objKey == -1L) {
                    canUpdate = false;
                } else {
                    // The context is cleared in finally, so a failed construction does not leave
                    // this row in the thread-local context.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                        realmObject = new QuestionRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // All four columns, id included, are gathered and written over the found row in one
            // updateExistingObject call; the proxy returned is the one cached above.
            if(canUpdate) {
                QuestionModel source = (QuestionModel)object;
                Table table = realm.getTable(QuestionItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idIndex, source.getId());
                builder.addString(columnInfo.valueIndex, source.getValue());
                builder.addString(columnInfo.categoryIndex, source.getCategory());
                builder.addString(columnInfo.answerIndex, source.getAnswer());
                builder.updateExistingObject();
                return realmObject;
            } else {
                RealmObjectProxy cachedCopy = cache.get(object);
                if(cachedCopy != null) {
                    return (QuestionItem)cachedCopy;
                } else {
                    QuestionModel newObject = (QuestionModel)object;
                    Table table = realm.getTable(QuestionItem.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                    builder.addString(columnInfo.idIndex, newObject.getId());
                    builder.addString(columnInfo.valueIndex, newObject.getValue());
                    builder.addString(columnInfo.categoryIndex, newObject.getCategory());
                    builder.addString(columnInfo.answerIndex, newObject.getAnswer());
                    // createNewObject inserts the row with the gathered values, and the proxy is
                    // then built over it while its own context is set, then cleared.
                    UncheckedRow row = builder.createNewObject();
                    RealmObjectContext rowContext = BaseRealm.objectContext.get();
                    ColumnInfo columnInfoTarget = realm.getSchema().getColumnInfo(QuestionItem.class);
                    rowContext.set(realm, row, columnInfoTarget, false, Collections.emptyList());
                    QuestionRealmProxy realmObjectCopy = new QuestionRealmProxy();
                    rowContext.clear();
                    // Cached so later references to the same source in this call get this table.
                    cache.put(object, realmObjectCopy);
                    return realmObjectCopy;
                }
            }
        }
    }

    /**
     * Returns an unmanaged QuestionItem holding the four field values of realmObject, or null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache records each copy with the
     * smallest depth at which it was filled. A copy made at depth 2 and met again at depth 1 is
     * refilled and stored with depth 1, while meeting it again at depth 2 or 3 returns it
     * unchanged.
     */
    public static QuestionItem createDetachedCopy(QuestionItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if(currentDepth <= maxDepth && realmObject != null) {
            CacheData cachedObject = cache.get(realmObject);
            QuestionItem unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new QuestionItem();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                if(currentDepth >= cachedObject.minDepth) {
                    return (QuestionItem)cachedObject.object;
                }

                unmanagedObject = (QuestionItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            QuestionModel unmanagedCopy = (QuestionModel)unmanagedObject;
            QuestionModel realmSource = (QuestionModel)realmObject;
            // When realmObject is a proxy, each getter used here first checks that its Realm is
            // still valid.
            unmanagedCopy.setId(realmSource.getId());
            unmanagedCopy.setValue(realmSource.getValue());
            unmanagedCopy.setCategory(realmSource.getCategory());
            unmanagedCopy.setAnswer(realmSource.getAnswer());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values equals compares: the Realm path, the table name, then the
        // row index folded with its upper 32 bits, starting from 17 and multiplying by 31 at each
        // step.
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = result * 31 + (realmName != null?realmName.hashCode():0);
        result = result * 31 + (tableName != null?tableName.hashCode():0);
        result = result * 31 + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by location only: same class, same Realm path, same table name and same row
        // index. Field values are never compared, and a null path or table name matches only
        // another null.
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            QuestionRealmProxy aQuestion = (QuestionRealmProxy)o;
            String path = this.proxyState.realm.getPath();
            String otherPath = aQuestion.proxyState.realm.getPath();
            if(path == null) {
                if(otherPath != null) {
                    return false;
                }
            } else if(!path.equals(otherPath)) {
                return false;
            }

            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = aQuestion.proxyState.row.getTable().getName();
            if(tableName == null) {
                if(otherTableName != null) {
                    return false;
                }
            } else if(!tableName.equals(otherTableName)) {
                return false;
            }

            return this.proxyState.row.getIndex() == aQuestion.proxyState.row.getIndex();
        } else {
            return false;
        }
    }

    static {
        // Declares the Question table with four string properties; id is the indexed primary key,
        // and none of the four is required, so each can hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Question", 4);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("answer", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }
}

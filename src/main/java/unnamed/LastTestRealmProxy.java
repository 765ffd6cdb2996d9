/*
 * Binds TestResult objects to rows of the LastTest table: each getter and setter reads or writes
 * one cell of the row held in proxyState, at a column index taken from LastTestColumnInfo. A proxy
 * gets its realm, row and column info in realm$injectObjectContext from the thread-local
 * BaseRealm.objectContext, so the static methods set that context right before each new and clear
 * it right after. copyOrUpdate is the way in for storing an object: it returns objects already in
 * this Realm, otherwise it finds an existing row by the id primary key and overwrites it through
 * update, or inserts a new row through copy. createDetachedCopy goes the other way, building an
 * unmanaged TestResult from a managed one down to a depth limit.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.BaseRealm;
import io.realm.BaseRealm.RealmObjectContext;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LastTestRealmProxy extends TestResult
        implements RealmObjectProxy, LastTestRealmProxyInterface {
    /**
     * Built once in the static block at the end of the class and returned by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private LastTestColumnInfo columnInfo;
    private ProxyState<TestResult> proxyState;
    /**
     * Both list fields are wrappers created on first use by their getters and then reused, so
     * repeated calls return the same RealmList instance.
     */
    private RealmList<String> testQuestionsList;
    private RealmList<TestRecord> answeredQuestionListRealm;

    public LastTestRealmProxy() {
        // This line needs proxyState to be set before it runs, which realm$injectObjectContext
        // does from BaseRealm.objectContext. After construction is marked finished, setters stop
        // taking the construction path and check the Realm before writing.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns at once on later calls, so the first injected context is never replaced.
        if (this.proxyState != null) {
            return;
        }

        RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LastTestColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // While the object is under construction, acceptDefaultValue decides whether setters write
        // at all, and excludeFields names the list fields they skip.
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
            // The validity check runs before the throw, so a closed Realm reports that error
            // instead of the primary-key one.
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getTestId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.testIdIndex);
    }

    @Override
    public final void setTestId(String value) {
        // During construction the cell is written through the table by row index; afterwards the
        // Realm is checked for validity and the cell is set through the row. A null value clears
        // the cell with setNull, which the schema permits because testId is not a required
        // property.
        if(this.proxyState.underConstruction) {
            // With acceptDefaultValue false, a value assigned during construction is dropped and
            // the cell keeps whatever the row already holds.
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if(value == null) {
                row.getTable().setNull(this.columnInfo.testIdIndex, row.getIndex());
            } else {
                row.getTable().setString(this.columnInfo.testIdIndex, row.getIndex(), value);
            }

        } else {
            this.proxyState.realm.checkIfValid();
            if(value == null) {
                this.proxyState.row.setNull(this.columnInfo.testIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.testIdIndex, value);
            }

        }
    }

    @Override
    public final String getCategoryId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.categoryIdIndex);
    }

    @Override
    public final void setCategoryId(String value) {
        // Same two paths as setTestId, applied to the categoryId column.
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if(value == null) {
                row.getTable().setNull(this.columnInfo.categoryIdIndex, row.getIndex());
            } else {
                row.getTable().setString(this.columnInfo.categoryIdIndex, row.getIndex(), value);
            }

        } else {
            this.proxyState.realm.checkIfValid();
            if(value == null) {
                this.proxyState.row.setNull(this.columnInfo.categoryIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.categoryIdIndex, value);
            }

        }
    }

    @Override
    public final String getTestFullName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.testFullNameIndex);
    }

    @Override
    public final void setTestFullName(String value) {
        // Same two paths as setTestId, applied to the testFullName column.
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if(value == null) {
                row.getTable().setNull(this.columnInfo.testFullNameIndex, row.getIndex());
            } else {
                row.getTable().setString(this.columnInfo.testFullNameIndex, row.getIndex(), value);
            }

        } else {
            this.proxyState.realm.checkIfValid();
            if(value == null) {
                this.proxyState.row.setNull(this.columnInfo.testFullNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.testFullNameIndex, value);
            }

        }
    }

    @Override
    public final int getCorrectAnswers() {
        this.proxyState.realm.checkIfValid();
        // The cell holds a long; the cast to int keeps only its low 32 bits, so a value written
        // through the int setter reads back unchanged.
        return (int)this.proxyState.row.getLong(this.columnInfo.correctAnswersIndex);
    }

    @Override
    public final void setCorrectAnswers(int value) {
        // The integer columns are required in the schema, so unlike the string setters there is no
        // null branch here.
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.correctAnswersIndex, row.getIndex(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.correctAnswersIndex, value);
        }

    }

    @Override
    public final int getWrongAnswers() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.wrongAnswersIndex);
    }

    @Override
    public final void setWrongAnswers(int value) {
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.wrongAnswersIndex, row.getIndex(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.wrongAnswersIndex, value);
        }

    }

    @Override
    public final long getTestTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.testTimeIndex);
    }

    @Override
    public final void setTestTime(long value) {
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.testTimeIndex, row.getIndex(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.testTimeIndex, value);
        }

    }

    @Override
    public final RealmList<String> getTestQuestions() {
        this.proxyState.realm.checkIfValid();
        // Built once per proxy over the row's string list; edits made through the returned
        // RealmList act on that stored list.
        if(this.testQuestionsList != null) {
            return this.testQuestionsList;
        } else {
            OsList osList = this.proxyState.row.getValueList(this.columnInfo.testQuestionsIndex, RealmFieldType.STRING_LIST);
            this.testQuestionsList = new RealmList(String.class, osList, this.proxyState.realm);
            return this.testQuestionsList;
        }
    }

    @Override
    public final void setTestQuestions(RealmList<String> value) {
        // During construction the list is left alone when defaults are not accepted or when
        // testQuestions is in excludeFields; in every other case the stored list is cleared and
        // refilled.
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            if(this.proxyState.excludeFields.contains("testQuestions")) {
                return;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.testQuestionsIndex, RealmFieldType.STRING_LIST);
        // The list is cleared before the null check, so passing null leaves an empty list rather
        // than keeping the old entries.
        osList.removeAll();
        if(value == null) {
            return;
        }
        Iterator iterator = value.iterator();

        while(iterator.hasNext()) {
            String linkedObject = (String)iterator.next();
            // Null elements are stored as null entries so that positions match the source; for
            // example ["a", null] stores two entries.
            if(linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }

    }

    @Override
    public final RealmList<TestRecord> getAnsweredQuestionList() {
        this.proxyState.realm.checkIfValid();
        // Cached in the same way as testQuestionsList; getModelList returns the row's list of
        // links to KeyValueRealmObject rows.
        if(this.answeredQuestionListRealm != null) {
            return this.answeredQuestionListRealm;
        } else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.answeredQuestionListIndex);
            this.answeredQuestionListRealm = new RealmList(TestRecord.class, osList, this.proxyState.realm);
            return this.answeredQuestionListRealm;
        }
    }

    @Override
    public final void setAnsweredQuestionList(RealmList<TestRecord> value) {
        RealmList original = value;
        if(this.proxyState.underConstruction) {
            if(!this.proxyState.acceptDefaultValue) {
                return;
            }

            if(this.proxyState.excludeFields.contains("answeredQuestionList")) {
                return;
            }

            // Unmanaged items are copied into the Realm before they are linked.
            if(value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.realm;
                RealmList kvRealmObjects = new RealmList();
                Iterator iterator = value.iterator();

                while(iterator.hasNext()) {
                    TestRecord record = (TestRecord)iterator.next();
                    // Items that are already proxies are linked as they are, and null items are
                    // added unchanged; any other TestRecord is first stored with copyToRealm and
                    // its managed copy is added instead.
                    if(record != null && !(record instanceof RealmObjectProxy)) {
                        kvRealmObjects.add(realm.copyToRealm(record));
                    } else {
                        kvRealmObjects.add(record);
                    }
                }

                // From here on the copied list is written in place of the caller's list, and the
                // caller's list itself is not modified.
                original = kvRealmObjects;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.answeredQuestionListIndex);
        // When the sizes differ the link list is rebuilt; when they match, each position is
        // overwritten in place. For example, with 3 stored links a new list of 3 rewrites
        // positions 0 to 2 with setRow, while a list of 2 clears everything and adds 2 rows.
        if(original == null || original.size() != osList.size()) {
            osList.removeAll();
            if(original == null) {
                return;
            }

            Iterator iterator = original.iterator();

            while(iterator.hasNext()) {
                TestRecord record = (TestRecord)iterator.next();
                // Each item goes through proxyState.checkValidObject before its row index is read
                // from its own proxy state and linked.
                this.proxyState.checkValidObject(record);
                osList.addRow(((RealmObjectProxy)record).realmGet$proxyState().row.getIndex());
            }
        } else {
            int size = original.size();

            for(int i = 0; i < size; ++i) {
                TestRecord record = (TestRecord)original.get(i);
                this.proxyState.checkValidObject(record);
                osList.setRow(i, ((RealmObjectProxy)record).realmGet$proxyState().row.getIndex());
            }
        }

    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LastTestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LastTestColumnInfo(schemaInfo);
    }

    public static TestResult copyOrUpdate(Realm realm, LastTestColumnInfo columnInfo, TestResult object,
                                          boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm on another thread is rejected; an object managed by a Realm
        // with the same path is already stored there and is returned unchanged.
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
        LastTestRealmProxy realmObject = null;

        RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it earlier in the same
        // operation, so an object reached more than once is stored only once.
        RealmObjectProxy cachedProxy = cache.get(object);
        if(cachedProxy != null) {
            return (TestResult)cachedProxy;
        } else {
            // With update requested, the row is looked up by primary key: findFirstNull for a null
            // id, findFirstString for any other id. A result of -1 means there is no such row, and
            // the call falls back to inserting a copy.
            if(canUpdate) {
                Table table = realm.getTable(TestResult.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((LastTestRealmProxyInterface)object).getId();
                long objKey;
                if(value == null) {
                    objKey = table.findFirstNull(pkColumnIndex);
                } else {
                    objKey = table.findFirstString(pkColumnIndex, value);
                }

                if(objKey == -1L) {
                    canUpdate = false;
                } else {
                    // The thread-local context is held only while the constructor runs and is
                    // cleared in finally, so a failed construction cannot leave it pointing at
                    // this row.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                        realmObject = new LastTestRealmProxy();
                        // Cached before update runs, so later references to the same source object
                        // in this operation resolve to the existing row.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            if(canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // The update flag is passed on so that copy treats the linked TestRecord objects
                // according to the caller's choice.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Inserts newObject as a new row. The scalar fields and the string list are gathered in an
     * OsObjectBuilder and written in one createNewObject call, and then a proxy is built over the
     * new row. The proxy is cached before the answer links are added, so any later lookup of
     * newObject in the same cache returns this copy. Each answer is linked from the cache if it
     * was already stored; otherwise it goes through KeyValueRealmObjectRealmProxy.copyOrUpdate
     * with the same update flag.
     */
    private static TestResult copy(Realm realm, LastTestColumnInfo columnInfo, TestResult newObject,
                                   boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if(cachedRealmObject != null) {
            return (TestResult)cachedRealmObject;
        } else {
            LastTestRealmProxyInterface unmanagedObject = (LastTestRealmProxyInterface)newObject;
            Table table = realm.getTable(TestResult.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, unmanagedObject.getId());
            builder.addString(columnInfo.testIdIndex, unmanagedObject.getTestId());
            builder.addString(columnInfo.categoryIdIndex, unmanagedObject.getCategoryId());
            builder.addString(columnInfo.testFullNameIndex, unmanagedObject.getTestFullName());
            builder.addInteger(columnInfo.correctAnswersIndex, unmanagedObject.getCorrectAnswers());
            builder.addInteger(columnInfo.wrongAnswersIndex, unmanagedObject.getWrongAnswers());
            builder.addInteger(columnInfo.testTimeIndex, unmanagedObject.getTestTime());
            builder.addStringList(columnInfo.testQuestionsIndex, unmanagedObject.getTestQuestions());
            UncheckedRow row = builder.createNewObject();
            RealmObjectContext rowContext = BaseRealm.objectContext.get();
            ColumnInfo columnInfoTarget = realm.getSchema().getColumnInfo(TestResult.class);
            rowContext.set(realm, row, columnInfoTarget, false, Collections.emptyList());
            LastTestRealmProxy realmObjectCopy = new LastTestRealmProxy();
            rowContext.clear();
            cache.put(newObject, realmObjectCopy);
            RealmList itemList = unmanagedObject.getAnsweredQuestionList();
            if(itemList != null) {
                RealmList answeredQuestionListRealmList = realmObjectCopy.getAnsweredQuestionList();
                // The new row's link list is cleared before items are added, so afterwards it
                // holds exactly the source items, in their order.
                answeredQuestionListRealmList.clear();

                for(int i = 0; i < itemList.size(); ++i) {
                    TestRecord item = (TestRecord)itemList.get(i);
                    TestRecord cachedItem = (TestRecord)cache.get(item);
                    if(cachedItem != null) {
                        answeredQuestionListRealmList.add(cachedItem);
                    } else {
                        TestRecord answeredQuestionToCopy = KeyValueRealmObjectRealmProxy.copyOrUpdate(realm, (KeyValueRealmObjectColumnInfo)realm.schema.getColumnInfo(TestRecord.class), item, update, cache, flags);
                        answeredQuestionListRealmList.add(answeredQuestionToCopy);
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Builds an unmanaged TestResult holding the managed object's values, or returns null for a
     * null object or a negative maxDepth. The cache maps each managed object to its unmanaged copy
     * and to the smallest depth at which that copy was filled. A copy already filled at depth 0 is
     * returned as it is, while one first reached deeper is refilled here and its depth lowered to
     * 0.
     */
    public static TestResult createDetachedCopy(TestResult realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The copy itself is made at depth 0, the linked answers at depth 1.
        if(maxDepth >= 0 && realmObject != null) {
            CacheData cachedObject = cache.get(realmObject);
            TestResult unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new TestResult();
                cache.put(realmObject, new CacheData(0, unmanagedObject));
            } else {
                if(cachedObject.minDepth <= 0) {
                    return (TestResult)cachedObject.object;
                }

                unmanagedObject = (TestResult)cachedObject.object;
                cachedObject.minDepth = 0;
            }

            LastTestRealmProxyInterface unmanagedCopy = (LastTestRealmProxyInterface)unmanagedObject;
            LastTestRealmProxyInterface realmSource = (LastTestRealmProxyInterface)realmObject;
            unmanagedCopy.setId(realmSource.getId());
            unmanagedCopy.setTestId(realmSource.getTestId());
            unmanagedCopy.setCategoryId(realmSource.getCategoryId());
            unmanagedCopy.setTestFullName(realmSource.getTestFullName());
            unmanagedCopy.setCorrectAnswers(realmSource.getCorrectAnswers());
            unmanagedCopy.setWrongAnswers(realmSource.getWrongAnswers());
            unmanagedCopy.setTestTime(realmSource.getTestTime());
            // A fresh unmanaged list is set first and then filled, so the detached copy holds its
            // own strings rather than the managed list.
            unmanagedCopy.setTestQuestions(new RealmList());
            unmanagedCopy.getTestQuestions().addAll(realmSource.getTestQuestions());
            // At maxDepth 0 the answers are set to null. Otherwise each answer is detached in
            // order, sharing this cache so that a record reached twice maps to a single copy; with
            // maxDepth 2, for instance, each answer is detached at depth 1 with room for one more
            // level.
            if(maxDepth == 0) {
                unmanagedCopy.setAnsweredQuestionList(null);
            } else {
                RealmList answeredQuestionListRealmList = realmSource.getAnsweredQuestionList();
                RealmList answeredQuestionListUnmanagedList = new RealmList();
                unmanagedCopy.setAnsweredQuestionList(answeredQuestionListUnmanagedList);
                int size = answeredQuestionListRealmList.size();

                for(int i = 0; i < size; ++i) {
                    TestRecord item = KeyValueRealmObjectRealmProxy.createDetachedCopy((TestRecord)answeredQuestionListRealmList.get(i), 1, maxDepth, cache);
                    answeredQuestionListUnmanagedList.add(item);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, the answer
     * link list included, in one updateExistingObject call, and then returns realmObject. Uncached
     * TestRecord items are passed to KeyValueRealmObjectRealmProxy.copyOrUpdate with update set to
     * true, unlike copy, which forwards the caller's flag.
     */
    private static TestResult update(Realm realm, LastTestColumnInfo columnInfo, TestResult realmObject, TestResult
            newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        LastTestRealmProxyInterface realmObjectSource = (LastTestRealmProxyInterface)newObject;
        Table table = realm.getTable(TestResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.testIdIndex, realmObjectSource.getTestId());
        builder.addString(columnInfo.categoryIdIndex, realmObjectSource.getCategoryId());
        builder.addString(columnInfo.testFullNameIndex, realmObjectSource.getTestFullName());
        builder.addInteger(columnInfo.correctAnswersIndex, realmObjectSource.getCorrectAnswers());
        builder.addInteger(columnInfo.wrongAnswersIndex, realmObjectSource.getWrongAnswers());
        builder.addInteger(columnInfo.testTimeIndex, realmObjectSource.getTestTime());
        builder.addStringList(columnInfo.testQuestionsIndex, realmObjectSource.getTestQuestions());
        RealmList itemList = realmObjectSource.getAnsweredQuestionList();
        if(itemList != null) {
            RealmList answeredQuestionListRealmList = new RealmList();

            for(int i = 0; i < itemList.size(); ++i) {
                TestRecord item = (TestRecord)itemList.get(i);
                TestRecord cachedItem = (TestRecord)cache.get(item);
                if(cachedItem != null) {
                    answeredQuestionListRealmList.add(cachedItem);
                } else {
                    TestRecord answeredQuestionToCopy = KeyValueRealmObjectRealmProxy.copyOrUpdate(realm, (KeyValueRealmObjectColumnInfo)realm.schema.getColumnInfo(TestRecord.class), item, true, cache, flags);
                    answeredQuestionListRealmList.add(answeredQuestionToCopy);
                }
            }

            builder.addObjectList(columnInfo.answeredQuestionListIndex, answeredQuestionListRealmList);
        } else {
            builder.addObjectList(columnInfo.answeredQuestionListIndex, new RealmList());
        }

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // Combines the Realm path, the table name and the row index using a start of 17 and a
        // multiplier of 31, the same three values equals compares. The row index is folded into 32
        // bits by XOR with its upper half: an index of 5 gives 5, and an index of 2^32 + 3 gives 3
        // XOR 1 = 2.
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
        // Two proxies are equal when they are the same class and point at the same row index of
        // the same table, in Realms with the same path. Field values are never compared, and a
        // null path or table name matches only another null.
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            LastTestRealmProxy aLastTest = (LastTestRealmProxy)o;
            String path = this.proxyState.realm.getPath();
            String otherPath = aLastTest.proxyState.realm.getPath();
            if(path == null) {
                if(otherPath != null) {
                    return false;
                }
            } else if(!path.equals(otherPath)) {
                return false;
            }

            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = aLastTest.proxyState.row.getTable().getName();
            if(tableName == null) {
                if(otherTableName != null) {
                    return false;
                }
            } else if(!tableName.equals(otherTableName)) {
                return false;
            }

            return this.proxyState.row.getIndex() == aLastTest.proxyState.row.getIndex();
        } else {
            return false;
        }
    }

    static {
        // Declares the LastTest table with nine properties. id is a nullable, indexed string
        // primary key; the other three strings are optional; the three integers are required;
        // testQuestions is a list of strings; and answeredQuestionList is a list of links to
        // KeyValueRealmObject.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LastTest", 9);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("testId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("testFullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("correctAnswers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("wrongAnswers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("testTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("testQuestions", RealmFieldType.STRING_LIST);
        builder.addPersistedLinkProperty("answeredQuestionList", RealmFieldType.LIST, "KeyValueRealmObject");
        expectedObjectSchemaInfo = builder.build();
    }
}

/*
 * Backs a TestHistory object with a row in a Realm table: every getter reads the row and every
 * setter writes it, through the column indices in TestHistoryColumnInfo. realm$injectObjectContext
 * binds a proxy to its row by copying the realm, row and flags from BaseRealm.objectContext;
 * copyOrUpdate and insert set that context, construct the proxy, then clear it. copyOrUpdate
 * chooses between updateInto, which rewrites an existing row found by primary key, and insert,
 * which builds a new row and then links the answered-question records. createDetachedCopy goes the
 * other way, producing plain TestHistory objects down to a given depth. equals and hashCode
 * identify a proxy by realm path, table and row index.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class TestHistoryRealmProxy extends TestHistory implements TestHistoryModel, RealmObjectProxy {
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; it describes
     * the 12 properties this proxy expects the stored table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices taken from the object context; every row read and write goes through these.
     */
    private TestHistoryColumnInfo columnInfo;
    private ProxyState<TestHistory> proxyState;
    /**
     * Cached by getAnsweredQuestionList on first use and returned unchanged by later calls.
     */
    private RealmList<TestRecord> answeredQuestionListBacking;
    /**
     * Cached the same way by getTestQuestions.
     */
    private RealmList<String> testQuestionsList;

    public TestHistoryRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to have run
        // with a context set before this point; marking construction finished moves every setter
        // from its construction branch to its checked write branch.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls keep the existing state even if the
        // shared context has changed since.
        if (this.proxyState == null) {
            // Reads the context that copyOrUpdate and insert fill just before calling new
            // TestHistoryRealmProxy() and clear right after.
            RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (TestHistoryColumnInfo)context.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            // excludeFields names properties that the list setters skip while the object is under
            // construction.
            this.proxyState.excludeFields = context.excludeFields;
        }

    }

    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        // Fails if the owning realm is no longer valid, before the row is read; every getter below
        // opens with the same check.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * While under construction the call returns without writing, so the id that insert or
     * updateInto put into the row through the object builder stays as it is; after construction
     * the call always throws.
     */
    @Override
    public final void setId(String value) {
        // The primary key can only be set while the object is being constructed.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getTestId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.testIdIndex);
    }

    /**
     * Under construction, the value is written only when acceptDefaultValue is set, going through
     * the table with the row's index; otherwise it is dropped and the value already in the row
     * stays. After construction the write is checked and goes straight to the row. A null value
     * stores null in the nullable string column.
     */
    @Override
    public final void setTestId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.testIdIndex, row.getIndex());
            } else {
                row.getTable().setString(this.columnInfo.testIdIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.testIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.testIdIndex, value);
            }
        }

    }

    @Override
    @SuppressWarnings("cast")
    public final String getCategoryId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.categoryIdIndex);
    }

    /**
     * Same construction and null handling as setTestId, applied to the categoryId column.
     */
    @Override
    public final void setCategoryId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.categoryIdIndex, row.getIndex());
            } else {
                row.getTable().setString(this.columnInfo.categoryIdIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.categoryIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.categoryIdIndex, value);
            }
        }

    }

    @Override
    @SuppressWarnings("cast")
    public final String getTestFullName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.testFullNameIndex);
    }

    /**
     * Same pattern as setTestId, for the testFullName column.
     */
    @Override
    public final void setTestFullName(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.testFullNameIndex, row.getIndex());
            } else {
                row.getTable().setString(this.columnInfo.testFullNameIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.testFullNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.testFullNameIndex, value);
            }
        }

    }

    @Override
    public final int getTotalQuestions() {
        this.proxyState.realm.checkIfValid();
        // The column holds a 64-bit integer and the cast keeps its low 32 bits, so a stored
        // 4294967301 (2^32 + 5) reads back as 5; the other int getters below do the same.
        return (int)this.proxyState.row.getLong(this.columnInfo.totalQuestionsIndex);
    }

    /**
     * Same branches as the string setters minus the null case, since an int cannot be null and the
     * integer columns are required.
     */
    @Override
    public final void setTotalQuestions(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.totalQuestionsIndex, row.getIndex(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.totalQuestionsIndex, value);
        }

    }

    @Override
    public final int getTotalAnswers() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.totalAnswersIndex);
    }

    @Override
    public final void setTotalAnswers(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.totalAnswersIndex, row.getIndex(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.totalAnswersIndex, value);
        }

    }

    @Override
    public final int getCorrectAnswers() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.correctAnswersIndex);
    }

    @Override
    public final void setCorrectAnswers(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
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
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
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
        // Long columns are returned without narrowing, unlike the int counts above.
        return this.proxyState.row.getLong(this.columnInfo.testTimeIndex);
    }

    @Override
    public final void setTestTime(long value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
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
    public final long getDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.dateIndex);
    }

    @Override
    public final void setDate(long value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.dateIndex, row.getIndex(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.dateIndex, value);
        }

    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<String> getTestQuestions() {
        this.proxyState.realm.checkIfValid();
        // checkIfValid still runs first, even when the cached list is returned without asking the
        // row again.
        if (this.testQuestionsList != null) {
            return this.testQuestionsList;
        }

        Class clazz = String.class;
        // STRING_LIST asks the row for a list of primitive strings rather than links to objects.
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.testQuestionsIndex, RealmFieldType.STRING_LIST);
        this.testQuestionsList = new RealmList(clazz, osList, this.proxyState.realm);
        return this.testQuestionsList;
    }

    @Override
    public final void setTestQuestions(RealmList<String> value) {
        // Under construction, the list is written only if acceptDefaultValue is set and
        // testQuestions is not in excludeFields; otherwise execution falls through to the checked
        // write below.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("testQuestions")) {
                return;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.testQuestionsIndex, RealmFieldType.STRING_LIST);
        // The stored list is emptied first and refilled in order, so it ends up mirroring value; a
        // null value leaves it empty, and null elements are kept as null entries. Example: stored
        // [a, b, c] with value [x, null] ends as [x, null].
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator iterator = value.iterator();

        while(iterator.hasNext()) {
            String item = (String)iterator.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }

    }

    @Override
    public final RealmList<TestRecord> getAnsweredQuestionList() {
        this.proxyState.realm.checkIfValid();
        if (this.answeredQuestionListBacking != null) {
            return this.answeredQuestionListBacking;
        }

        Class clazz = TestRecord.class;
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.answeredQuestionListIndex);
        this.answeredQuestionListBacking = new RealmList(clazz, osList, this.proxyState.realm);
        return this.answeredQuestionListBacking;
    }

    @Override
    public final void setAnsweredQuestionList(RealmList<TestRecord> value) {
        int i;
        // Under construction, nothing is written unless acceptDefaultValue is set and
        // answeredQuestionList is not excluded.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("answeredQuestionList")) {
                return;
            }

            // Unmanaged items are copied into the Realm before being linked.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.realm;
                RealmList<TestRecord> original = value;
                // Builds a new list in the original order: items that are not proxies are copied
                // with copyToRealm, and proxies are kept as given.
                value = new RealmList();

                for(i = 0; i < original.size(); ++i) {
                    TestRecord item = original.get(i);
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.answeredQuestionListIndex);
        // When the new list has as many entries as the stored one, each link is overwritten in
        // place with setRow; otherwise the stored list is cleared and rebuilt with addRow.
        // Example: 3 stored links and 3 new items give setRow at 0, 1 and 2, while 3 stored and 2
        // new give removeAll followed by two addRow calls. A null value takes the else branch and
        // only clears the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();

            for(i = 0; i < objects; ++i) {
                TestRecord linkedObject = value.get(i);
                // Each item must be a valid object of this proxy's realm before its row index is
                // linked; the cast to RealmObjectProxy relies on that.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            osList.removeAll();
            if (value != null) {
                for(i = 0; i < value.size(); ++i) {
                    TestRecord linkedObject = value.get(i);
                    this.proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex());
                }
            }
        }

    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column indices are resolved against the given schema on each call; nothing is cached here.
     */
    public static TestHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestHistoryColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed TestHistory for object, trying in turn: object itself, a proxy already in
     * the cache, an existing row updated by primary key, then a new row.
     */
    public static TestHistory copyOrUpdate(Realm realm, TestHistoryColumnInfo columnInfo, TestHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already managed by a realm on this thread at the same file path is
            // returned as it is; one from another path falls through and is copied.
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects cannot cross threads, so a realm owned by another thread aborts
                // the copy with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this copy, so a
        // TestHistory reached twice yields one managed object.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (TestHistory)realmObjectProxy;
        } else {
            boolean canUpdate = update;
            TestHistoryRealmProxy realmObject = null;
            if (update) {
                Table table = realm.getTable(TestHistory.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((TestHistoryModel)object).getId();
                // Looks up the row by primary key, matching a null id with findFirstNull, which
                // the nullable id column allows; -1 means no such row, so the object is inserted
                // instead of updated.
                long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy is bound to the found row through the shared context and
                        // cached before updateInto runs; clearing in finally keeps a failed
                        // construction from leaving the context set for the next proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new TestHistoryRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // canUpdate is true only when update was requested and the primary key matched an
            // existing row.
            return canUpdate ? updateInto(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    private static TestHistory insert(Realm realm, TestHistoryColumnInfo columnInfo, TestHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (TestHistory)realmObjectProxy;
        } else {
            TestHistoryModel modelObject = (TestHistoryModel)object;
            Table table = realm.getTable(TestHistory.class);
            // The id, all scalar columns and the string list go into the builder and are written
            // in one createNewObject call; the object links are added only afterwards, once the
            // new row and its proxy exist.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, modelObject.getId());
            builder.addString(columnInfo.testIdIndex, modelObject.getTestId());
            builder.addString(columnInfo.categoryIdIndex, modelObject.getCategoryId());
            builder.addString(columnInfo.testFullNameIndex, modelObject.getTestFullName());
            builder.addInteger(columnInfo.totalQuestionsIndex, modelObject.getTotalQuestions());
            builder.addInteger(columnInfo.totalAnswersIndex, modelObject.getTotalAnswers());
            builder.addInteger(columnInfo.correctAnswersIndex, modelObject.getCorrectAnswers());
            builder.addInteger(columnInfo.wrongAnswersIndex, modelObject.getWrongAnswers());
            builder.addInteger(columnInfo.testTimeIndex, modelObject.getTestTime());
            builder.addInteger(columnInfo.dateIndex, modelObject.getDate());
            builder.addStringList(columnInfo.testQuestionsIndex, modelObject.getTestQuestions());

            UncheckedRow uncheckedRow = builder.createNewObject();
            RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The context uses column info fetched from the realm's schema rather than the
            // columnInfo argument, and it is cleared right after construction so it does not bind
            // a later proxy.
            objectContext.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(TestHistory.class), false, Collections.emptyList());
            TestHistoryRealmProxy realmObject = new TestHistoryRealmProxy();
            objectContext.clear();
            // Caching the new proxy before the linked records are copied lets any later lookup of
            // object in the same cache find it.
            cache.put(object, realmObject);
            RealmList answeredQuestionList = modelObject.getAnsweredQuestionList();
            if (answeredQuestionList != null) {
                RealmList answeredQuestionListList = realmObject.getAnsweredQuestionList();
                // The new row's link list is cleared before being filled, so it holds exactly the
                // source list's items in their order.
                answeredQuestionListList.clear();

                for(int i = 0; i < answeredQuestionList.size(); ++i) {
                    TestRecord answeredQuestionListItem = (TestRecord)answeredQuestionList.get(i);
                    // Records already copied in this operation are linked again rather than copied
                    // twice; the rest go through KeyValueRealmObjectRealmProxy.copyOrUpdate with
                    // the caller's update flag.
                    TestRecord cachedAnsweredQuestion = (TestRecord)cache.get(answeredQuestionListItem);
                    if (cachedAnsweredQuestion != null) {
                        answeredQuestionListList.add(cachedAnsweredQuestion);
                    } else {
                        TestRecord managedAnsweredQuestion = KeyValueRealmObjectRealmProxy.copyOrUpdate(realm, (KeyValueRealmObjectColumnInfo)realm.schema.getColumnInfo(TestRecord.class), answeredQuestionListItem, update, cache, flags);
                        answeredQuestionListList.add(managedAnsweredQuestion);
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Returns null when maxDepth is negative or realmObject is null; otherwise returns a plain
     * TestHistory holding the row's values, with its answered list copied down to maxDepth.
     */
    public static TestHistory createDetachedCopy(TestHistory realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The copy is made at depth 0; linked objects are copied from depth 1.
        if (maxDepth >= 0 && realmObject != null) {
            CacheData cachedObject = cache.get(realmObject);
            TestHistory unmanagedObject;
            // The cache records the depth each object was copied at. A cached copy made at depth 0
            // is returned at once. One made deeper, say at depth 2, is reused but refilled and its
            // depth lowered to 0, since a copy taken at a shallower depth can include more levels
            // of links.
            if (cachedObject == null) {
                unmanagedObject = new TestHistory();
                cache.put(realmObject, new CacheData(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (TestHistory)cachedObject.object;
                }

                unmanagedObject = (TestHistory)cachedObject.object;
                cachedObject.minDepth = 0;
            }

            TestHistoryModel unmanagedCopy = (TestHistoryModel)unmanagedObject;
            TestHistoryModel realmSource = (TestHistoryModel)realmObject;
            unmanagedCopy.setId(realmSource.getId());
            unmanagedCopy.setTestId(realmSource.getTestId());
            unmanagedCopy.setCategoryId(realmSource.getCategoryId());
            unmanagedCopy.setTestFullName(realmSource.getTestFullName());
            unmanagedCopy.setTotalQuestions(realmSource.getTotalQuestions());
            unmanagedCopy.setTotalAnswers(realmSource.getTotalAnswers());
            unmanagedCopy.setCorrectAnswers(realmSource.getCorrectAnswers());
            unmanagedCopy.setWrongAnswers(realmSource.getWrongAnswers());
            unmanagedCopy.setTestTime(realmSource.getTestTime());
            unmanagedCopy.setDate(realmSource.getDate());
            // A fresh unmanaged list receives the strings, so the copy does not share the managed
            // list.
            unmanagedCopy.setTestQuestions(new RealmList());
            unmanagedCopy.getTestQuestions().addAll(realmSource.getTestQuestions());
            // At maxDepth 0 the links are left null rather than empty; otherwise each record is
            // detached at depth 1. Example: maxDepth 1 copies this object and every record in its
            // list, each at depth 1.
            if (maxDepth == 0) {
                unmanagedCopy.setAnsweredQuestionList(null);
            } else {
                RealmList managedAnsweredQuestionList = realmSource.getAnsweredQuestionList();
                RealmList unmanagedAnsweredQuestionList = new RealmList();
                unmanagedCopy.setAnsweredQuestionList(unmanagedAnsweredQuestionList);
                int nextDepth = 1;
                int size = managedAnsweredQuestionList.size();

                for(int i = 0; i < size; ++i) {
                    TestRecord item = KeyValueRealmObjectRealmProxy.createDetachedCopy((TestRecord)managedAnsweredQuestionList.get(i), nextDepth, maxDepth, cache);
                    unmanagedAnsweredQuestionList.add(item);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Writes every property of newObject onto the existing row that realmObject was bound to, then
     * returns that same proxy; unlike insert, the link list goes into the builder, so all columns
     * change in one updateExistingObject call.
     */
    private static TestHistory updateInto(Realm realm, TestHistoryColumnInfo columnInfo, TestHistory realmObject, TestHistory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        TestHistoryModel realmObjectSource = (TestHistoryModel)newObject;
        Table table = realm.getTable(TestHistory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.testIdIndex, realmObjectSource.getTestId());
        builder.addString(columnInfo.categoryIdIndex, realmObjectSource.getCategoryId());
        builder.addString(columnInfo.testFullNameIndex, realmObjectSource.getTestFullName());
        builder.addInteger(columnInfo.totalQuestionsIndex, realmObjectSource.getTotalQuestions());
        builder.addInteger(columnInfo.totalAnswersIndex, realmObjectSource.getTotalAnswers());
        builder.addInteger(columnInfo.correctAnswersIndex, realmObjectSource.getCorrectAnswers());
        builder.addInteger(columnInfo.wrongAnswersIndex, realmObjectSource.getWrongAnswers());
        builder.addInteger(columnInfo.testTimeIndex, realmObjectSource.getTestTime());
        builder.addInteger(columnInfo.dateIndex, realmObjectSource.getDate());
        builder.addStringList(columnInfo.testQuestionsIndex, realmObjectSource.getTestQuestions());

        RealmList answeredQuestionList = realmObjectSource.getAnsweredQuestionList();
        if (answeredQuestionList != null) {
            RealmList answeredQuestionListList = new RealmList();

            for(int i = 0; i < answeredQuestionList.size(); ++i) {
                TestRecord answeredQuestionListItem = (TestRecord)answeredQuestionList.get(i);
                TestRecord cachedAnsweredQuestion = (TestRecord)cache.get(answeredQuestionListItem);
                if (cachedAnsweredQuestion != null) {
                    answeredQuestionListList.add(cachedAnsweredQuestion);
                } else {
                    // Linked records are always copied with update set to true here, whatever flag
                    // the caller of copyOrUpdate passed.
                    TestRecord managedAnsweredQuestion = KeyValueRealmObjectRealmProxy.copyOrUpdate(realm, (KeyValueRealmObjectColumnInfo)realm.schema.getColumnInfo(TestRecord.class), answeredQuestionListItem, true, cache, flags);
                    answeredQuestionListList.add(managedAnsweredQuestion);
                }
            }

            builder.addObjectList(columnInfo.answeredQuestionListIndex, answeredQuestionListList);
        } else {
            // A null source list is written as an empty list, so the row ends with no links.
            builder.addObjectList(columnInfo.answeredQuestionListIndex, new RealmList());
        }

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TestHistory", 12);
        // The three flags after the type are primary key, indexed and required: id is a nullable,
        // indexed primary key, the other strings are nullable, and the integer columns are
        // required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("testId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("testFullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalQuestions", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalAnswers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("correctAnswers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("wrongAnswers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("testTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("testQuestions", RealmFieldType.STRING_LIST);
        // The link list points at the "KeyValueRealmObject" table, whose rows
        // setAnsweredQuestionList and insert link by row index.
        builder.addPersistedLinkProperty("answeredQuestionList", RealmFieldType.LIST, "KeyValueRealmObject");
        return builder.build();
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        // Combines realm path, table name and row index with the usual 31-multiplier scheme,
        // matching the three values equals compares. The row index is folded to 32 bits by XOR of
        // its halves: index 5 gives 5 ^ 0 = 5, while 2^32 + 5 gives 1 ^ 5 = 4.
        int result = 31 * 17 + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            TestHistoryRealmProxy aTestHistory = (TestHistoryRealmProxy)o;
            String path = this.proxyState.realm.getPath();
            String otherPath = aTestHistory.proxyState.realm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = aTestHistory.proxyState.row.getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return this.proxyState.row.getIndex() == aTestHistory.proxyState.row.getIndex();
        } else {
            return false;
        }
    }
}

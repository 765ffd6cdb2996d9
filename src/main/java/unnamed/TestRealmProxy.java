/*
 * Backs a managed QuestionGroup with a row of the "Test" table. Getters and setters read and write
 * that row through the column indexes in TestColumnInfo, and ProxyState guards each access. Static
 * helpers copy an unmanaged object into a Realm, build an unmanaged detached copy, and describe
 * the expected schema. copyOrUpdate chooses between updating a row matched by primary key and
 * inserting a new row. A proxy takes its realm, row and column info from BaseRealm.objectContext,
 * so each creation here sets that context before the constructor and clears it afterwards. Both
 * copy paths share an identity cache, so a QuestionItem reached twice maps to one managed object.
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
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.BaseRealm.RealmObjectContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class TestRealmProxy extends QuestionGroup implements RealmObjectProxy, TestRealmInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private TestColumnInfo columnInfo;
    private ProxyState<QuestionGroup> proxyState;
    /**
     * Lazily created wrapper over the row's link list, reused by later realmGet$questionList
     * calls.
     */
    private RealmList<QuestionItem> questionListRealmList;

    /**
     * Ends the construction phase: afterwards realmSet$id always throws, and realmSet$questionList
     * stops consulting acceptDefaultValue and excludeFields.
     */
    public TestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the proxy keeps the realm and row from the first context
        // it saw.
        if (proxyState != null) return;
        // The thread's context must already hold this object's realm, row and column info; the
        // creation code in copyOrUpdate and copy sets it just around the constructor.
        final RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TestColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validity is checked before each row access, so reading from a closed or otherwise
        // invalid Realm fails here instead of touching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the value is dropped, because the key is written only through
        // OsObjectBuilder in copy. Once construction has finished, every call throws, even one
        // that passes the current id.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<QuestionItem> realmGet$questionList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (questionListRealmList != null) {
            return questionListRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.questionListIndex);
            questionListRealmList = new RealmList<QuestionItem>(QuestionItem.class, osList, proxyState.realm);
            return questionListRealmList;
        }
    }

    @Override
    public void realmSet$questionList(RealmList<QuestionItem> value) {
        // In the construction phase, the value is ignored unless acceptDefaultValue is set and
        // "questionList" is not excluded. An unmanaged list is first rebuilt with each plain item
        // copied into the Realm; null entries and existing proxies are kept as they are.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("questionList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // This cast requires proxyState.realm to be a Realm rather than another BaseRealm
                // subtype.
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<QuestionItem> original = value;
                value = new RealmList<QuestionItem>();
                for (QuestionItem item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.questionListIndex);

        // Example: a 3-item value over a 3-row list overwrites each position with setRow. A 2-item
        // value over a 3-row list clears the list and then appends 2 rows. A null value always
        // leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                QuestionItem linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row index is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                QuestionItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @SuppressWarnings("all")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TestColumnInfo createColumnInfo(OsSchemaInfo schema) {
        return new TestColumnInfo(schema);
    }

    /**
     * Returns newObject itself when it is already managed by a Realm at the same path, and throws
     * when it belongs to a Realm on another thread. Otherwise it returns the cached copy, if there
     * is one. If update is true and a row with the same id exists, that row is wrapped and
     * overwritten by update; in every other case copy inserts a new row.
     */
    public static QuestionGroup copyOrUpdate(Realm realm,
                                             TestColumnInfo columnInfo,
                                             QuestionGroup newObject,
                                             boolean update,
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
        final RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the object made earlier in the same operation, so an object
        // reachable by several paths is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionGroup) cachedRealmObject;
        } else {
            QuestionGroup realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(QuestionGroup.class);
                long pkColumnIndex = columnInfo.idIndex;
                TestRealmInterface source = (TestRealmInterface) newObject;
                String idValue = source.realmGet$id();
                long rowIndex;
                // A null id is looked up with findFirstNull, because findFirstString cannot match
                // a null key.
                if (idValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, idValue);
                }
                // -1 means no row has this id; the call then falls through to copy, still passing
                // update as given.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context lives only for the proxy constructor, and the finally block
                        // clears it even if construction throws, so no stale context is left on
                        // the thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new TestRealmProxy();
                        // The wrapper is cached before update recurses into the question items, so
                        // a cycle back to this object resolves to it.
                        cache.put(newObject, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, newObject, cache, flags);
            } else {
                return copy(realm, columnInfo, newObject, update, cache, flags);
            }
        }
    }

    /**
     * Inserts a new row holding only the id, wraps and caches it, then fills questionList. Each
     * item is either taken from the cache or copied through QuestionRealmProxy.copyOrUpdate with
     * the same update flag, cache and flags.
     */
    private static QuestionGroup copy(Realm realm,
                                      TestColumnInfo columnInfo,
                                      QuestionGroup newObject,
                                      boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionGroup) cachedRealmObject;
        } else {
            TestRealmInterface realmObjectSource = (TestRealmInterface) newObject;
            Table table = realm.getTable(QuestionGroup.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            // Only the scalar id goes through the builder; the links are added after the proxy
            // exists, so they can point back to cached objects.
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            UncheckedRow row = builder.createNewObject();

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The column info passed here comes from the Realm's schema, not from the columnInfo
            // parameter.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(QuestionGroup.class), false, Collections.<String>emptyList());
            TestRealmProxy realmObjectCopy = new TestRealmProxy();
            objectContext.clear();
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<QuestionItem> sourceQuestionList = realmObjectSource.realmGet$questionList();
            if (sourceQuestionList != null) {
                RealmList<QuestionItem> questionItemList = realmObjectCopy.realmGet$questionList();
                // The source list is appended in order after clearing the new row's list, so the
                // copy holds exactly the source items.
                questionItemList.clear();
                for (int i = 0; i < sourceQuestionList.size(); i++) {
                    QuestionItem question = sourceQuestionList.get(i);
                    QuestionItem proxyQuestion = (QuestionItem) cache.get(question);
                    if (proxyQuestion != null) {
                        questionItemList.add(proxyQuestion);
                    } else {
                        questionItemList.add(QuestionRealmProxy.copyOrUpdate(realm,(QuestionColumnInfo) realm.schema.getColumnInfo(QuestionItem.class),question,update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns null for a null object or a negative maxDepth. At maxDepth 0 only id is copied and
     * questionList is set to null. At greater depths each item is detached through
     * QuestionRealmProxy.createDetachedCopy, starting at depth 1 and sharing the cache. This
     * object is recorded with minDepth 0.
     */
    public static QuestionGroup createDetachedCopy(QuestionGroup realmObject,
                                                   int maxDepth,
                                                   Map<RealmModel, CacheData<RealmModel>> cache) {
        // Always starts at depth 0
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionGroup standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new QuestionGroup();
            cache.put(realmObject, new CacheData<RealmModel>(0, standaloneObject));
        } else {
            // An entry with minDepth 0 or less is returned as is. One with a larger minDepth was
            // filled at a deeper level, so it is refilled here and its minDepth lowered to 0.
            if (cachedObject.minDepth <= 0) {
                return (QuestionGroup) cachedObject.object;
            }
            standaloneObject = (QuestionGroup) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // Both casts require QuestionGroup instances to implement TestRealmInterface; the setters
        // then act on the plain object's own fields.
        TestRealmInterface standaloneObjectProxy = (TestRealmInterface) standaloneObject;
        TestRealmInterface realmObjectShallow = (TestRealmInterface) realmObject;
        standaloneObjectProxy.realmSet$id(realmObjectShallow.realmGet$id());
        if (maxDepth == 0) {
            standaloneObjectProxy.realmSet$questionList(null);
        } else {

            RealmList<QuestionItem> managedQuestionList = realmObjectShallow.realmGet$questionList();
            RealmList<QuestionItem> standaloneQuestionList = new RealmList<QuestionItem>();
            // The list is attached before it is filled, so items added in the loop appear in the
            // detached object.
            standaloneObjectProxy.realmSet$questionList(standaloneQuestionList);

            int nextDepth = 1;
            int questionCount = managedQuestionList.size();
            for (int j = 0; j < questionCount; j++) {
                QuestionItem managedQuestion = managedQuestionList.get(j);
                QuestionItem standaloneQuestion = QuestionRealmProxy.createDetachedCopy(managedQuestion, nextDepth, maxDepth, cache);
                standaloneQuestionList.add(standaloneQuestion);
            }

        }

        return standaloneObject;
    }

    /**
     * Rewrites every column of the row already matched by primary key in one OsObjectBuilder pass
     * and returns realmObject, which already wraps that row. questionList is replaced as a whole,
     * and a null source list writes an empty list. Items not in the cache are copied with update
     * forced to true.
     */
    private static QuestionGroup update(Realm realm,
                                        TestColumnInfo columnInfo,
                                        QuestionGroup realmObject,
                                        QuestionGroup newObject,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        TestRealmInterface realmObjectSource = (TestRealmInterface) newObject;
        Table table = realm.getTable(QuestionGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());

        RealmList<QuestionItem> sourceQuestionList = realmObjectSource.realmGet$questionList();
        if (sourceQuestionList != null) {
            RealmList<QuestionItem> questionItemList = new RealmList<QuestionItem>();
            for (int i = 0; i < sourceQuestionList.size(); i++) {
                QuestionItem question = sourceQuestionList.get(i);
                QuestionItem cachedQuestion = (QuestionItem) cache.get(question);
                if (cachedQuestion != null) {
                    questionItemList.add(cachedQuestion);
                } else {
                    questionItemList.add(QuestionRealmProxy.copyOrUpdate(realm,(QuestionColumnInfo) realm.schema.getColumnInfo(QuestionItem.class),question, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.questionListIndex, questionItemList);
        } else {
            builder.addObjectList(columnInfo.questionListIndex, new RealmList<QuestionItem>());
        }

        // Writes the collected id and list over the existing object instead of creating a new row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Describes "Test" with 2 properties. The three flags on "id" mark it as primary key and
     * indexed but not required, and "questionList" is a list of links to the "Question" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Test", 2);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("questionList", RealmFieldType.LIST, "Question");
        return builder.build();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose Realm is closed or whose row is gone prints a fixed placeholder. Otherwise
        // the output looks like "Test = proxy[{id:a1},{questionList:RealmList<Question>[3]}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Test = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionList:");
        stringBuilder.append("RealmList<Question>[").append(realmGet$questionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and row index, matching what equals compares, so two
     * proxies of the same row hash alike. The index is folded to 32 bits: for a row index of 2^32
     * + 1, the XOR with 1 gives 2^32, which casts to int 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means only another TestRealmProxy can be equal; an unmanaged
        // QuestionGroup never is.
        if (o == null || getClass() != o.getClass()) return false;

        TestRealmProxy aTest = (TestRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aTest.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTest.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is identity of the stored row (same path, table and index), not equality of
        // field values.
        if (proxyState.row.getIndex() != aTest.proxyState.row.getIndex()) return false;

        return true;
    }

}

/*
 * Realm's managed form of a wrong-answer entry. The getters and setters read and write the bound
 * row through the column indices in TestQuestionWrapperColumnInfo. The static helpers copy an
 * entry into a realm, or copy a managed entry back out as a plain object. A proxy binds to its row
 * in realm$injectObjectContext, which reads the thread-local object context that copyOrUpdate
 * fills just before it constructs the proxy and clears right after. On both copy paths the
 * question link is handed to QuestionRealmProxy.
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
 * Managed view of one "TestQuestionWrapper" row, a wrong answer: the question id and a link to
 * the question.
 */
public final class TestQuestionWrapperRealmProxy extends TestQuestionWrapper
        implements RealmObjectProxy, TestQuestionWrapperRealmInterface {
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TestQuestionWrapper", 2);
        // The flags make "id" the primary key, indexed and not required, so a null id is allowed.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // A single link to a row of the "Question" table, which the Java code sees as
        // QuestionItem.
        builder.addPersistedLinkProperty("question", RealmFieldType.OBJECT, "Question");
        expectedObjectSchemaInfo = builder.build();
    }

    private TestQuestionWrapperColumnInfo columnInfo;
    private ProxyState<TestQuestionWrapper> proxyState;

    /**
     * proxyState must already be set here by realm$injectObjectContext. Ending construction makes
     * the guarded setters below write to the row from now on.
     */
    public TestQuestionWrapperRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Binding happens once; a later call keeps the first row.
        if (proxyState != null) {
            return;
        }
        // The object context is thread-local, and copyOrUpdate fills it just before constructing a
        // proxy.
        final RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TestQuestionWrapperColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TestQuestionWrapper>(this);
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
        // checkIfValid throws if the realm is closed or is used from a thread other than its own.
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
        // Because "id" is the primary key, any change after construction is refused, even one to
        // the same value.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final QuestionItem getQuestion() {
        proxyState.realm.checkIfValid();
        // An empty link reads back as null, not as a proxy.
        if (proxyState.row.isNullLink(columnInfo.questionIndex)) {
            return null;
        }
        // Builds a managed QuestionItem for the linked row index in the same realm.
        return proxyState.realm.get(QuestionItem.class, proxyState.row.getLink(columnInfo.questionIndex), Collections.<String>emptyList());
    }

    @Override
    public final void setQuestion(QuestionItem value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.questionIndex);
        } else {
            // checkValidObject rejects an unmanaged object or one from another realm; the cast on
            // the next line depends on that.
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.questionIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TestQuestionWrapperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestQuestionWrapperColumnInfo(schemaInfo);
    }

    /**
     * An object of this realm comes back as it is. With update, the row with the same id is
     * rewritten; otherwise a new row is inserted. The question is copied with the same update flag.
     */
    public static TestQuestionWrapper copyOrUpdate(Realm realm, TestQuestionWrapperColumnInfo columnInfo, TestQuestionWrapper object,
                                                   boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Realms are compared by file path, so a managed object from another realm file is copied
        // rather than returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // Keyed by the source object, the cache lets an object reached twice in one copy map to
        // one proxy, which also ends reference cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TestQuestionWrapper) cachedRealmObject;
        }
        Table table = realm.getTable(TestQuestionWrapper.class);
        // The lookup yields -1 when no row matches; a null id searches for the row whose id is
        // null.
        long rowIndex = object.getId() == null ? table.findFirstNull(columnInfo.idIndex) : table.findFirstString(columnInfo.idIndex, object.getId());
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, object.getId());
        // Only update together with a match rewrites a row. Without update, a matching id still
        // goes to createNewObject, which Realm refuses for a duplicate primary key.
        if (update && rowIndex != -1L) {
            builder.updateExistingObject();
        } else {
            rowIndex = builder.createNewObject().getIndex();
        }
        RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold the row before the proxy is constructed so that
        // realm$injectObjectContext binds it; clearing it on the next lines keeps later
        // constructions from picking up this row.
        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
        TestQuestionWrapperRealmProxy realmObject = new TestQuestionWrapperRealmProxy();
        objectContext.clear();
        // The proxy is cached before the question is copied, so a path leading back to this entry
        // resolves to this proxy.
        cache.put(object, realmObject);
        QuestionItem question = object.getQuestion();
        // Construction has finished here, so setQuestion writes the link; a null question clears
        // it.
        realmObject.setQuestion(question == null ? null : QuestionRealmProxy.copyOrUpdate(realm,
                (QuestionColumnInfo) realm.getSchema().getColumnInfo(QuestionItem.class), question, update, cache, flags));
        return realmObject;
    }

    public static TestQuestionWrapper createDetachedCopy(TestQuestionWrapper realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The wrapper itself sits at depth 0, and its question is requested at depth 1 against the
        // same maxDepth.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return (TestQuestionWrapper) cachedObject.object;
        }
        TestQuestionWrapper unmanagedObject = new TestQuestionWrapper();
        // The copy is cached before its question is copied, so a path back to this entry reuses
        // it.
        cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setQuestion(QuestionRealmProxy.createDetachedCopy(realmObject.getQuestion(), 1, maxDepth, cache));
        return unmanagedObject;
    }
}

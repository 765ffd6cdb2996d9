/*
 * Maps the SectionItem model onto a "FavoriteQuestion" Realm row that holds a nullable string
 * primary key and a link to a Question object. Static code declares the expected schema, builds
 * column info, inserts or rewrites rows from unmanaged objects and makes detached copies. Instance
 * code reads and writes the bound row through proxyState and columnInfo, which
 * realm$injectObjectContext fills from BaseRealm.objectContext. copyOrUpdate is the entry point
 * for inserts: it sends a source to copy for a new row or to update for an existing primary key.
 * Both recurse into QuestionRealmProxy for the linked question and share one cache, so each source
 * object is written once.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one "FavoriteQuestion" row, with the model class SectionItem as its superclass.
 * Equality and hashing depend on where the row lives, not on its field values.
 */
public final class FavoriteQuestionRealmProxy extends SectionItem
    implements RealmObjectProxy, FavoriteQuestionProxyInterface {

  /**
   * Expected table layout, built once in the static block and returned by
   * getExpectedObjectSchemaInfo; runtime column indices come from createColumnInfo instead.
   */
  private static final OsObjectSchemaInfo schemaInfo;

  static {
    // The 2 matches the two properties added below.
    OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("FavoriteQuestion", 2);
    // The flags make questionId the primary key, indexed and not required, so one row may hold a
    // null id; setQuestionId and the findFirstNull lookup in copyOrUpdate rely on this.
    schemaBuilder.addPersistedProperty("questionId", RealmFieldType.STRING, true, true, false);
    // Links to the "Question" class; getQuestion wraps the linked row as a QuestionItem.
    schemaBuilder.addPersistedLinkProperty("question", RealmFieldType.OBJECT, "Question");
    schemaInfo = schemaBuilder.build();
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  private FavoriteQuestionColumnInfo columnInfo;
  private ProxyState<SectionItem> proxyState;

  public FavoriteQuestionRealmProxy() {
    // Ends the underConstruction phase, after which setters write straight to the row; proxyState
    // must already exist here, so injection has to have happened first.
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // The early return keeps the first binding, so a repeated call cannot move the proxy to
    // another row.
    if (proxyState != null) {
      return;
    }
    // copyOrUpdate and copy set this context just before constructing a proxy and clear it after,
    // so at this point it holds the target realm, row, column info and default-value settings.
    final RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FavoriteQuestionColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<SectionItem>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public final String getQuestionId() {
    // checkIfValid throws before the row is read if the Realm can no longer be used.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.questionIdIndex);
  }

  @Override
  public final void setQuestionId(String value) {
    // Ignored during construction, when the key is set as the row is created, for example by the
    // builder in copy; after that any call throws, even one passing the current value.
    if (proxyState.underConstruction) {
      // do nothing
    } else {
      proxyState.realm.checkIfValid();
      throw new RealmException("Primary key field 'questionId' cannot be changed after object was created.");
    }
  }

  @Override
  public final QuestionItem getQuestion() {
    proxyState.realm.checkIfValid();
    // A null link gives null; otherwise the link's row index is wrapped as a managed QuestionItem
    // with no excluded fields.
    if (proxyState.row.isNullLink(columnInfo.questionIndex)) {
      return null;
    }
    return proxyState.realm.get(QuestionItem.class, proxyState.row.getLink(columnInfo.questionIndex), Collections.<String>emptyList());
  }

  @Override
  public final void setQuestion(QuestionItem value) {
    if (proxyState.underConstruction) {
      // Construction-time writes happen only when default values are accepted and the question
      // field is not excluded.
      if (!proxyState.acceptDefaultValue) return;
      if (proxyState.excludeFields.contains("question")) {
        return;
      }
      // An unmanaged QuestionItem has no row to link to, so it is copied into this Realm first.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.questionIndex);
      } else {
        // checkValidObject rejects a value that cannot be linked from this row before its row
        // index is read.
        proxyState.checkValidObject(value);
        // Construction-time writes go through the table, addressed by this row's index.
        row.getTable().setLink(columnInfo.questionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
      }
    } else {
      // After construction the Realm is checked first; then null clears the link and any other
      // value links to its row.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.questionIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.questionIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
      }
    }
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  public static FavoriteQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FavoriteQuestionColumnInfo(schemaInfo);
  }

  /**
   * Returns the object itself when it is already a proxy from a Realm with the same path. It
   * throws for a Realm on another thread. Otherwise it either updates the row with the same primary
   * key or inserts a new one.
   */
  public static SectionItem copyOrUpdate(Realm realm, FavoriteQuestionColumnInfo columnInfo, SectionItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Managed inputs are checked first: one from another thread throws, and one already in a Realm
    // at the same path is returned without copying. Because the thread check comes first, a
    // same-path object from another thread also throws.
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
    // The cache maps sources to proxies made earlier in this call tree, so an object reached
    // twice, for example through a cycle, yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SectionItem) cachedRealmObject;
    }

    FavoriteQuestionRealmProxy realmObject = null;
    boolean canUpdate = update;
    // The primary key is searched only when update is set; otherwise every call inserts through
    // copy.
    if (canUpdate) {
      Table table = realm.getTable(SectionItem.class);
      long pkColumnIndex = columnInfo.questionIdIndex;
      long rowIndex;
      // Example: questionId "q1" with a matching row at index 7 gives rowIndex 7, binds a proxy to
      // that row and leads to update; no match gives -1 and falls through to copy.
      String primaryKeyValue = ((FavoriteQuestionProxyInterface) object).getQuestionId();
      // A null primary key is looked up with findFirstNull, because it cannot be passed as a String value.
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
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          // The constructor reads the context set just above, so the proxy is bound to the found
          // row.
          realmObject = new FavoriteQuestionRealmProxy();
          // Cached before update runs so that nested copies reaching this source again reuse this
          // proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      // copy passes update on to the linked question, so that object can still be matched by its
      // own primary key.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Inserts one new row: the scalar column goes into the builder, the row is created, a proxy is
   * bound to it and cached, and only then is the question link set.
   */
  private static SectionItem copy(Realm realm, FavoriteQuestionColumnInfo columnInfo, SectionItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SectionItem) cachedRealmObject;
    }

    FavoriteQuestionProxyInterface questionRealmObjectSource = (FavoriteQuestionProxyInterface) newObject;
    Table table = realm.getTable(SectionItem.class);
    // The builder gathers column values by index, sized by maxColumnIndex, and writes them when
    // createNewObject runs.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.questionIdIndex, questionRealmObjectSource.getQuestionId());

    // Create the underlying object and cache it before setting any object/objectlist references. This will allow us
    // to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.createNewObject();
    RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info for the proxy comes from the Realm's schema for SectionItem, not from the
    // columnInfo parameter.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SectionItem.class), false, Collections.<String> emptyList());
    FavoriteQuestionRealmProxy realmObjectCopy = new FavoriteQuestionRealmProxy();
    objectContext.clear();
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects
    QuestionItem questionObj = questionRealmObjectSource.getQuestion();
    if (questionObj == null) {
      // Construction has finished here, so setQuestion takes its direct-write branch: nullifyLink
      // for null, setLink otherwise.
      realmObjectCopy.setQuestion(null);
    } else {
      // A question already copied in this call tree is linked as is; otherwise QuestionRealmProxy
      // inserts or updates it with the same cache and flags.
      QuestionItem cachedQuestion = (QuestionItem) cache.get(questionObj);
      if (cachedQuestion != null) {
        realmObjectCopy.setQuestion(cachedQuestion);
      } else {
        realmObjectCopy.setQuestion(QuestionRealmProxy.copyOrUpdate(realm, (QuestionColumnInfo) realm.schema.getColumnInfo(QuestionItem.class), questionObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Builds an unmanaged SectionItem from a managed one; the cache is shared with
   * QuestionRealmProxy, so a question reached twice is copied once.
   */
  public static SectionItem createDetachedCopy(SectionItem realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // The copy made here is always at depth 0; the linked question goes one level deeper.
    if (maxDepth < 0 || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SectionItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SectionItem();
      cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (cachedObject.minDepth <= 0) {
        // Example: an entry at minDepth 0 is returned here as is; one first recorded at minDepth 2
        // skips this return, has its fields copied again and gets minDepth 0.
        return (SectionItem)cachedObject.object;
      }
      unmanagedObject = (SectionItem)cachedObject.object;
      cachedObject.minDepth = 0;
    }
    // Both casts require the objects to implement FavoriteQuestionProxyInterface and throw
    // ClassCastException otherwise.
    FavoriteQuestionProxyInterface unmanagedCopy = (FavoriteQuestionProxyInterface) unmanagedObject;
    FavoriteQuestionProxyInterface realmSource = (FavoriteQuestionProxyInterface) realmObject;

    // Deep copy of questionId
    unmanagedCopy.setQuestionId(realmSource.getQuestionId());

    // Deep copy of question
    unmanagedCopy.setQuestion(QuestionRealmProxy.createDetachedCopy(realmSource.getQuestion(), 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Rewrites every column of the existing row from newObject, including the primary key with its
   * unchanged value. A null question goes through builder.addNull on the link column.
   */
  private static SectionItem update(Realm realm, FavoriteQuestionColumnInfo columnInfo, SectionItem realmObject, SectionItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The write happens through the builder; realmObject, bound to the row in copyOrUpdate, is
    // only returned.
    FavoriteQuestionProxyInterface questionRealmObjectSource = (FavoriteQuestionProxyInterface) newObject;
    Table table = realm.getTable(SectionItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.questionIdIndex, questionRealmObjectSource.getQuestionId());

    QuestionItem questionObj = questionRealmObjectSource.getQuestion();
    if (questionObj == null) {
      builder.addNull(columnInfo.questionIndex);
    } else {
      QuestionItem cachedQuestion = (QuestionItem) cache.get(questionObj);
      if (cachedQuestion != null) {
        builder.addObject(columnInfo.questionIndex, cachedQuestion);
      } else {
        // Nested questions are always matched by primary key here, since this path runs only when
        // update was set.
        builder.addObject(columnInfo.questionIndex, QuestionRealmProxy.copyOrUpdate(realm, (QuestionColumnInfo) realm.schema.getColumnInfo(QuestionItem.class), questionObj, true, cache, flags));
      }
    }

    // Nothing reaches the row until this call applies the collected values.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // Path, table name and row index are the three values equals compares, so equal proxies hash
    // alike.
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Example: row index 2^32 + 5 folds to 5 ^ 1 = 4; indices below 2^32 pass through unchanged.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // getClass matches only this proxy class, never the plain SectionItem model.
    if (o == null || getClass() != o.getClass()) return false;

    FavoriteQuestionRealmProxy aFavoriteQuestion = (FavoriteQuestionRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aFavoriteQuestion.proxyState.realm.getPath();
    // Null paths match only each other; table names below follow the same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aFavoriteQuestion.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two distinct Java objects on the same row of the same file compare equal.
    if (proxyState.row.getIndex() != aFavoriteQuestion.proxyState.row.getIndex()) return false;

    return true;
  }
}

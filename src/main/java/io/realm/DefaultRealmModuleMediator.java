/*
 * Tells Realm which ten model classes this app stores and which proxy class handles each one. The
 * static SCHEMA map holds the expected table layout of every model. Each override compares the
 * class it is given with the same ten classes and hands the work to the matching proxy's static
 * method. Each of the four dispatch methods, and the map, pairs every model with the same proxy,
 * so a new model must be added to all five places. A class that is not listed makes every method
 * throw IllegalArgumentException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.CategoryColumnInfo;
import unnamed.CategoryItem;
import unnamed.CategoryRealmProxy;
import unnamed.FavoriteQuestionColumnInfo;
import unnamed.FavoriteQuestionRealmProxy;
import unnamed.KeyValueRealmObjectColumnInfo;
import unnamed.KeyValueRealmObjectRealmProxy;
import unnamed.LastTestColumnInfo;
import unnamed.LastTestRealmProxy;
import unnamed.QuestionColumnInfo;
import unnamed.QuestionGroup;
import unnamed.QuestionItem;
import unnamed.QuestionRealmProxy;
import unnamed.SectionItem;
import unnamed.TestCategoryWrapper;
import unnamed.TestColumnInfo;
import unnamed.TestHistory;
import unnamed.TestHistoryColumnInfo;
import unnamed.TestHistoryRealmProxy;
import unnamed.TestQuestionWrapper;
import unnamed.TestQuestionWrapperColumnInfo;
import unnamed.TestQuestionWrapperRealmProxy;
import unnamed.TestRealmProxy;
import unnamed.TestRecord;
import unnamed.TestResult;
import unnamed.TestTitle;
import unnamed.TestTitleCategoryWrapperColumnInfo;
import unnamed.TestTitleCategoryWrapperRealmProxy;
import unnamed.TestTitleColumnInfo;
import unnamed.TestTitleRealmProxy;

/**
 * The app's Realm module: its model classes and the proxy of each (what Realm's annotation
 * processor generates under this name).
 */
@SuppressWarnings("unchecked")
public final class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * LinkedHashMap keeps the order of the static block when it is iterated; the same map instance
     * is returned on every call.
     */
    private static final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> SCHEMA = new LinkedHashMap<>();

    static {
        // Each entry pairs a model class with its proxy's fixed schema, e.g. CategoryItem with the
        // "Category" table built in CategoryRealmProxy.
        SCHEMA.put(QuestionItem.class, QuestionRealmProxy.getExpectedObjectSchemaInfo());
        SCHEMA.put(QuestionGroup.class, TestRealmProxy.getExpectedObjectSchemaInfo());
        SCHEMA.put(SectionItem.class, FavoriteQuestionRealmProxy.getExpectedObjectSchemaInfo());
        SCHEMA.put(TestRecord.class, KeyValueRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        SCHEMA.put(TestResult.class, LastTestRealmProxy.getExpectedObjectSchemaInfo());
        SCHEMA.put(TestHistory.class, TestHistoryRealmProxy.getExpectedObjectSchemaInfo());
        SCHEMA.put(TestCategoryWrapper.class, TestTitleCategoryWrapperRealmProxy.getExpectedObjectSchemaInfo());
        SCHEMA.put(TestTitle.class, TestTitleRealmProxy.getExpectedObjectSchemaInfo());
        SCHEMA.put(CategoryItem.class, CategoryRealmProxy.getExpectedObjectSchemaInfo());
        SCHEMA.put(TestQuestionWrapper.class, TestQuestionWrapperRealmProxy.getExpectedObjectSchemaInfo());
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        return SCHEMA;
    }

    /**
     * Builds the column-index holder for one class from the schema read from the file; the object
     * returned must be the type that the matching proxy's copyOrUpdate casts to.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        if (clazz == QuestionItem.class) return QuestionRealmProxy.createColumnInfo(osSchemaInfo);
        if (clazz == QuestionGroup.class) return TestRealmProxy.createColumnInfo(osSchemaInfo);
        if (clazz == SectionItem.class) return FavoriteQuestionRealmProxy.createColumnInfo(osSchemaInfo);
        if (clazz == TestRecord.class) return KeyValueRealmObjectRealmProxy.createColumnInfo(osSchemaInfo);
        if (clazz == TestResult.class) return LastTestRealmProxy.createColumnInfo(osSchemaInfo);
        if (clazz == TestHistory.class) return TestHistoryRealmProxy.createColumnInfo(osSchemaInfo);
        if (clazz == TestCategoryWrapper.class) return TestTitleCategoryWrapperRealmProxy.createColumnInfo(osSchemaInfo);
        if (clazz == TestTitle.class) return TestTitleRealmProxy.createColumnInfo(osSchemaInfo);
        if (clazz == CategoryItem.class) return CategoryRealmProxy.createColumnInfo(osSchemaInfo);
        if (clazz == TestQuestionWrapper.class) return TestQuestionWrapperRealmProxy.createColumnInfo(osSchemaInfo);
        // Reached only by a class that is not one of the ten models; it fails here instead of
        // returning null.
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    /**
     * Makes an empty proxy of the model class; the unchecked cast holds because each proxy listed
     * extends its model, as CategoryRealmProxy extends CategoryItem.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz) {
        if (clazz == QuestionItem.class) return (E) new QuestionRealmProxy();
        if (clazz == QuestionGroup.class) return (E) new TestRealmProxy();
        if (clazz == SectionItem.class) return (E) new FavoriteQuestionRealmProxy();
        if (clazz == TestRecord.class) return (E) new KeyValueRealmObjectRealmProxy();
        if (clazz == TestResult.class) return (E) new LastTestRealmProxy();
        if (clazz == TestHistory.class) return (E) new TestHistoryRealmProxy();
        if (clazz == TestCategoryWrapper.class) return (E) new TestTitleCategoryWrapperRealmProxy();
        if (clazz == TestTitle.class) return (E) new TestTitleRealmProxy();
        if (clazz == CategoryItem.class) return (E) new CategoryRealmProxy();
        if (clazz == TestQuestionWrapper.class) return (E) new TestQuestionWrapperRealmProxy();
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    /** A proxy's model class is its superclass. */
    private static Class<?> modelClass(RealmModel object) {
        // Managed objects are proxies that subclass their model, so the superclass is the model;
        // an unmanaged object is already the model. An unmanaged subclass of a model matches none
        // of the checks below and throws.
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    /**
     * Sends an object to its proxy's copyOrUpdate, which returns the managed copy stored in this
     * realm.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class<?> clazz = modelClass(object);
        // Each branch takes that class's ColumnInfo from the realm's schema and casts it to the
        // proxy's own type; a mismatched pairing would fail here with ClassCastException.
        RealmSchema schema = realm.getSchema();
        if (clazz == QuestionItem.class) return (E) QuestionRealmProxy.copyOrUpdate(realm, (QuestionColumnInfo) schema.getColumnInfo(QuestionItem.class), (QuestionItem) object, update, cache, flags);
        if (clazz == QuestionGroup.class) return (E) TestRealmProxy.copyOrUpdate(realm, (TestColumnInfo) schema.getColumnInfo(QuestionGroup.class), (QuestionGroup) object, update, cache, flags);
        if (clazz == SectionItem.class) return (E) FavoriteQuestionRealmProxy.copyOrUpdate(realm, (FavoriteQuestionColumnInfo) schema.getColumnInfo(SectionItem.class), (SectionItem) object, update, cache, flags);
        if (clazz == TestRecord.class) return (E) KeyValueRealmObjectRealmProxy.copyOrUpdate(realm, (KeyValueRealmObjectColumnInfo) schema.getColumnInfo(TestRecord.class), (TestRecord) object, update, cache, flags);
        if (clazz == TestResult.class) return (E) LastTestRealmProxy.copyOrUpdate(realm, (LastTestColumnInfo) schema.getColumnInfo(TestResult.class), (TestResult) object, update, cache, flags);
        if (clazz == TestHistory.class) return (E) TestHistoryRealmProxy.copyOrUpdate(realm, (TestHistoryColumnInfo) schema.getColumnInfo(TestHistory.class), (TestHistory) object, update, cache, flags);
        // This proxy's copyOrUpdate is given no update flag, unlike the other branches.
        if (clazz == TestCategoryWrapper.class) return (E) TestTitleCategoryWrapperRealmProxy.copyOrUpdate(realm, (TestTitleCategoryWrapperColumnInfo) schema.getColumnInfo(TestCategoryWrapper.class), (TestCategoryWrapper) object, cache, flags);
        if (clazz == TestTitle.class) return (E) TestTitleRealmProxy.copyOrUpdate(realm, (TestTitleColumnInfo) schema.getColumnInfo(TestTitle.class), (TestTitle) object, update, cache, flags);
        if (clazz == CategoryItem.class) return (E) CategoryRealmProxy.copyOrUpdate(realm, (CategoryColumnInfo) schema.getColumnInfo(CategoryItem.class), (CategoryItem) object, update, cache, flags);
        if (clazz == TestQuestionWrapper.class) return (E) TestQuestionWrapperRealmProxy.copyOrUpdate(realm, (TestQuestionWrapperColumnInfo) schema.getColumnInfo(TestQuestionWrapper.class), (TestQuestionWrapper) object, update, cache, flags);
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    /**
     * Turns a managed object into an unmanaged copy no deeper than maxDepth; the cache lets an
     * object reached twice map to one copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class<?> clazz = modelClass(realmObject);
        // Some proxies take an extra starting depth, passed as 0 for the top-level object.
        if (clazz == QuestionItem.class) return (E) QuestionRealmProxy.createDetachedCopy((QuestionItem) realmObject, 0, maxDepth, cache);
        if (clazz == QuestionGroup.class) return (E) TestRealmProxy.createDetachedCopy((QuestionGroup) realmObject, maxDepth, cache);
        if (clazz == SectionItem.class) return (E) FavoriteQuestionRealmProxy.createDetachedCopy((SectionItem) realmObject, maxDepth, cache);
        if (clazz == TestRecord.class) return (E) KeyValueRealmObjectRealmProxy.createDetachedCopy((TestRecord) realmObject, 0, maxDepth, cache);
        if (clazz == TestResult.class) return (E) LastTestRealmProxy.createDetachedCopy((TestResult) realmObject, maxDepth, cache);
        if (clazz == TestHistory.class) return (E) TestHistoryRealmProxy.createDetachedCopy((TestHistory) realmObject, maxDepth, cache);
        if (clazz == TestCategoryWrapper.class) return (E) TestTitleCategoryWrapperRealmProxy.createDetachedCopy((TestCategoryWrapper) realmObject, 0, maxDepth, cache);
        if (clazz == TestTitle.class) return (E) TestTitleRealmProxy.createDetachedCopy((TestTitle) realmObject, maxDepth, cache);
        if (clazz == CategoryItem.class) return (E) CategoryRealmProxy.createDetachedCopy((CategoryItem) realmObject, maxDepth, cache);
        if (clazz == TestQuestionWrapper.class) return (E) TestQuestionWrapperRealmProxy.createDetachedCopy((TestQuestionWrapper) realmObject, maxDepth, cache);
        // Same failure as in the other dispatch methods for a class outside the schema.
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}

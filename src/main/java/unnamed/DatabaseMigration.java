/*
 * Upgrades the stored Realm schema step by step, from the version on disk to the requested one.
 * Each step runs only when the running version equals its start version, and then raises that
 * version by one. So a realm at version 2 going to 5 runs the steps for 2, 3 and 4, in that order.
 * Besides changing the schema, some steps delete stored data and clear preference stores held
 * outside Realm. migrateAnsweredQuestions fills the new answer list during the step from version
 * 4.
 */
package unnamed;

import android.annotation.SuppressLint;

import io.realm.internal.CheckedRow;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.RealmList;
import io.realm.RealmSchema;
import io.realm.RealmObjectSchema;
import io.realm.RealmMigration;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;

import java.util.HashSet;

public final class DatabaseMigration implements RealmMigration {
    private final QuizRepository application;

    public DatabaseMigration(QuizRepository application) {
        this.application = application;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        long last = oldVersion;
        // From version 1, the three category fields of TestTitle move into a list of new
        // TestTitleCategoryWrapper rows, and TestHistory and LastTest gain a categoryId. The rows
        // of six classes are then deleted rather than converted, so those classes are empty after
        // this step.
        if (last == 1L) {
            RealmObjectSchema testTitleCategoryWrapperSchema = schema.create("TestTitleCategoryWrapper");
            testTitleCategoryWrapperSchema.addField("categoryId", String.class);
            testTitleCategoryWrapperSchema.addField("categoryName", String.class);
            testTitleCategoryWrapperSchema.addField("testName", String.class);

            // add column[s] to current table[s]
            RealmObjectSchema testHistorySchema = schema.get("TestHistory");
            if (testHistorySchema != null)
                testHistorySchema.addField("categoryId", String.class);

            RealmObjectSchema lastTestSchema = schema.get("LastTest");
            if (lastTestSchema != null)
                lastTestSchema.addField("categoryId", String.class);

            // modify column[s] in current table[s]
            RealmObjectSchema testTitleSchema = schema.get("TestTitle");
            if (testTitleSchema != null) {
                testTitleSchema.removeField("name");
                testTitleSchema.removeField("category");
                testTitleSchema.removeField("categoryName");
                testTitleSchema.addRealmListField("categories", testTitleCategoryWrapperSchema);
            }

            {
                CategoryPrefs categoryPrefs = CategoryPrefs.createDefault();
                categoryPrefs.clearAll();
            }

            realm.where("TestHistory").findAll().deleteAllFromRealm();
            realm.where("TestTitle").findAll().deleteAllFromRealm();
            realm.where("Category").findAll().deleteAllFromRealm();
            realm.where("Test").findAll().deleteAllFromRealm();
            realm.where("Question").findAll().deleteAllFromRealm();
            realm.where("LastTest").findAll().deleteAllFromRealm();

            last++;
        }

        // From version 2, adds FavoriteQuestion, keyed by questionId and linking to a Question.
        // When no Question class exists, the new class is created with no fields.
        if (last == 2L) {
            RealmObjectSchema favoriteQuestionSchema = schema.create("FavoriteQuestion");
            RealmObjectSchema questionItemSchema = schema.get("Question");
            if (questionItemSchema != null) {
                favoriteQuestionSchema.addField("questionId", String.class, FieldAttribute.PRIMARY_KEY);
                favoriteQuestionSchema.addRealmObjectField("question", questionItemSchema);
            }


            last++;
        }

        // From version 3, adds question-id lists to LastTest and TestHistory, a category to
        // Question and type fields to the category wrapper. It then wipes every Realm class and
        // clears the statistics and category preferences.
        if (last == 3L) {
            RealmObjectSchema lastTestSchema = schema.get("LastTest");
            if (lastTestSchema != null) {
                lastTestSchema.addRealmListField("testQuestions", String.class);
            }

            RealmObjectSchema questionItemSchema = schema.get("Question");
            if (questionItemSchema != null) {
                questionItemSchema.addField("category", String.class);
            }

            RealmObjectSchema testHistorySchema = schema.get("TestHistory");
            if (testHistorySchema != null) {
                testHistorySchema.addRealmListField("testQuestions", String.class);
            }

            RealmObjectSchema testTitleCategoryWrapperSchema = schema.get("TestTitleCategoryWrapper");
            if (testTitleCategoryWrapperSchema != null) {
                testTitleCategoryWrapperSchema.addField("type", String.class);
                testTitleCategoryWrapperSchema.addField("typeValue", String.class);
            }

            // Runs after the field changes, so every class in the schema, old or just altered, is
            // emptied.
            realm.deleteAll();

            StatsPrefs statsPrefs = new StatsPrefs(new SharedPrefsStore());
            statsPrefs.clearAll();

            CategoryPrefs.createDefault().clearAll();

            last++;
        }

        // From version 4, adds the key-value class with an indexed type and gives TestHistory an
        // empty answer list. It also converts LastTest's id list into key-value rows.
        if (last == 4L) {
            RealmObjectSchema keyValueRealmObjectSchema = schema.create("KeyValueRealmObject");
            keyValueRealmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            keyValueRealmObjectSchema.addField("type", String.class, FieldAttribute.INDEXED);
            keyValueRealmObjectSchema.addField("key", String.class);
            keyValueRealmObjectSchema.addField("value", String.class);


            RealmObjectSchema lastTestSchema = schema.get("LastTest");

            if (lastTestSchema != null) {
                // The transform must run before removeField, since it reads answeredQuestionIdList
                // from each existing LastTest row; removing the field first would drop those ids.
                lastTestSchema.addRealmListField("answeredQuestionList", keyValueRealmObjectSchema).transform(object -> migrateAnsweredQuestions(realm, object))
                        .removeField("answeredQuestionIdList");
            }

            RealmObjectSchema testHistorySchema = schema.get("TestHistory");
            if (testHistorySchema != null) {
                testHistorySchema.addRealmListField("answeredQuestionList", keyValueRealmObjectSchema);
            }

            last++;
        }

        // Reached when no step covers the start version, for example 0, or when the target is
        // higher than the steps reach; the error names both versions.
        if (last < newVersion) {
            throw new IllegalStateException(String.format("Migration missing from v%d to v%d", last, newVersion));
        }
    }

    /**
     * For each id, creates a KeyValueRealmObject owned by "last_test", with the question id as key
     * and "false" as value, and adds it to the row's list. Duplicate ids in the source list each get
     * their own entry.
     */
    private static void migrateAnsweredQuestions(DynamicRealm realm, DynamicRealmObject object) {
        TestRecord keyValue;

        // Tracks only the ids created for this row; a new set is made on each call.
        HashSet<String> ids = new HashSet();
        RealmList<String> questionIdList = object.getList("answeredQuestionIdList", String.class);
        RealmList<DynamicRealmObject> answeredQuestionList = object.getList("answeredQuestionList");

        for (String questionId : questionIdList) {
            keyValue = TestRecord.create("last_test", questionId, "false");
            // regenerate until the id is unique within this object
            while (ids.contains(keyValue.getId())) {
                keyValue = TestRecord.create("last_test", questionId, "false");
            }
            ids.add(keyValue.getId());

            String recordId = keyValue.getId();
            // Each entry is created directly as a KeyValueRealmObject row with the generated id as
            // primary key, then wrapped so its other fields can be set through the dynamic API.
            Table table = realm.getSchema().getTable("KeyValueRealmObject");
            DynamicRealmObject obj = new DynamicRealmObject(realm, CheckedRow.getFromRow(OsObject.createWithPrimaryKey(table, recordId)));

            obj.setString("type", keyValue.getType());
            obj.setString("key", keyValue.getKey());
            obj.setString("value", keyValue.getValue());

            // Appending links the new row to this LastTest row's answeredQuestionList.
            answeredQuestionList.add(obj);
        }
    }
}

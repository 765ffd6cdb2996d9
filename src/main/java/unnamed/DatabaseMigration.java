package unnamed;

import android.annotation.SuppressLint;

import io.realm.internal.CheckedRow;
import io.realm.internal.OsObject;
import io.realm.internal.Table;

import java.util.HashSet;

/**
 * Upgrades the schema one version at a time. Each block handles one version and increments last,
 * so the later blocks run in order. For example, going from 2 to 5 runs the 2, 3 and 4 blocks.
 */
public final class DatabaseMigration implements eol {
    private final QuizRepository schemaHelper;

    public DatabaseMigration(QuizRepository schemaHelper) {
        this.schemaHelper = schemaHelper;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final void a(ene realm, long version, long targetVersion) {
        eow schema = realm.g;

        long last = version;
        if (last == 1L) {
            eoq categoryRealmSchema = schema.b("TestTitleCategoryWrapper");
            categoryRealmSchema.a("categoryId", String.class, new int[0]);
            categoryRealmSchema.a("categoryName", String.class, new int[0]);
            categoryRealmSchema.a("testName", String.class, new int[0]);

            // add column[s] to current table[s]
            eoq testHistorySchema = schema.a("TestHistory");
            if (testHistorySchema != null)
                testHistorySchema.a("categoryId", String.class, new int[0]);

            eoq lastTestSchema = schema.a("LastTest");
            if (lastTestSchema != null)
                lastTestSchema.a("categoryId", String.class, new int[0]);

            // modify column[s] in current table[s]
            eoq testTitleSchema = schema.a("TestTitle");
            if (testTitleSchema != null) {
                testTitleSchema.a("name");
                testTitleSchema.a("category");
                testTitleSchema.a("categoryName");
                testTitleSchema.b("categories", categoryRealmSchema);
            }

            {
                // The stored category preferences are cleared together with the category schema
                // change.
                CategoryPrefs categoryPrefs = CategoryPrefs.createDefault();
                categoryPrefs.clearAll();
            }

            realm.a("TestHistory").b().a();
            realm.a("TestTitle").b().a();
            realm.a("Category").b().a();
            realm.a("Test").b().a();
            realm.a("Question").b().a();
            realm.a("LastTest").b().a();

            last++;
        }

        if (last == 2L) {
            eoq favoriteQuestionSchema = schema.b("FavoriteQuestion");
            eoq questionItemSchema = schema.a("Question");
            // FavoriteQuestion receives its fields only when the Question table exists.
            if (questionItemSchema != null) {
                favoriteQuestionSchema.a("questionId", String.class, eng.b);
                favoriteQuestionSchema.a("question", questionItemSchema);
            }


            last++;
        }

        if (last == 3L) {
            eoq lastTestSchema = schema.a("LastTest");
            if (lastTestSchema != null) {
                lastTestSchema.a("testQuestions", String.class);
            }

            eoq questionItemSchema = schema.a("Question");
            if (questionItemSchema != null) {
                questionItemSchema.a("category", String.class, new int[0]);
            }

            eoq testHistorySchema = schema.a("TestHistory");
            if (testHistorySchema != null) {
                testHistorySchema.a("testQuestions", String.class);
            }

            eoq testTitleCategoryWrapperSchema = schema.a("TestTitleCategoryWrapper");
            if (testTitleCategoryWrapperSchema != null) {
                testTitleCategoryWrapperSchema.a("type", String.class, new int[0]);
                testTitleCategoryWrapperSchema.a("typeValue", String.class, new int[0]);
            }

            realm.j();

            StatsPrefs statsPrefs = new StatsPrefs(new SharedPrefsStore());
            statsPrefs.clearAll();

            // The stats and category preferences are cleared with this schema step.
            CategoryPrefs.createDefault().clearAll();

            last++;
        }

        if (last == 4L) {
            eoq keyValueRealmObjectSchema = schema.b("KeyValueRealmObject");
            keyValueRealmObjectSchema.a("id", String.class, eng.b);
            keyValueRealmObjectSchema.a("type", String.class, eng.a);
            keyValueRealmObjectSchema.a("key", String.class, new int[0]);
            keyValueRealmObjectSchema.a("value", String.class, new int[0]);


            eoq lastTestSchema = schema.a("LastTest");

            if (lastTestSchema != null) {
                // Each LastTest row's answeredQuestionIdList is turned into entries of the new
                // list by migrateAnsweredQuestions. TestHistory receives the list without any
                // conversion.
                lastTestSchema.b("answeredQuestionList", keyValueRealmObjectSchema).a(object -> migrateAnsweredQuestions(realm, object))
                        .a("answeredQuestionIdList");
            }

            eoq testHistorySchema = schema.a("TestHistory");
            if (testHistorySchema != null) {
                testHistorySchema.b("answeredQuestionList", keyValueRealmObjectSchema);
            }

            last++;
        }

        // A target beyond the last handled step fails here, so every new schema version needs a
        // block above this check.
        if (last < targetVersion) {
            throw new IllegalStateException(String.format("Migration missing from v%d to v%d", last, targetVersion));
        }
    }

    /**
     * For each id, creates a KeyValueRealmObject with type "last_test", the question id as key and
     * "false" as value, and adds it to the row's list. Duplicate ids in the source list each get
     * their own entry.
     */
    private static void migrateAnsweredQuestions(ene realm, enf object) {
        TestRecord keyValue;

        HashSet<String> keys = new HashSet();
        eoi<String> questionIdList = object.a("answeredQuestionIdList", String.class);
        eoi<enf> answeredQuestionList = object.a("answeredQuestionList");

        for (String questionId : questionIdList) {
            keyValue = TestRecord.create("last_test", questionId, "false");
            // regenerate until the id is unique within this object
            while (keys.contains(keyValue.getId())) {
                keyValue = TestRecord.create("last_test", questionId, "false");
            }
            keys.add(keyValue.getId());

            String qId = keyValue.getId();
            Table table = realm.g.c("KeyValueRealmObject");
            enf obj = new enf(realm, CheckedRow.a(OsObject.createWithPrimaryKey(table, qId)));

            obj.a("type", keyValue.getType());
            obj.a("key", keyValue.getKey());
            obj.a("value", keyValue.getValue());

            answeredQuestionList.add(obj);
        }
    }
}

/*
 * Exercises the data layer on Realm under Robolectric. It covers pipe-separated files imported
 * through AnswerImportTask, the repositories for categories, tests and questions,
 * TestQuestionSelector, saved results and history, relinking saved questions after the bank is
 * replaced, and DatabaseMigration. setUp initialises Realm and installs a version-5 default
 * configuration whose migration gets the application as QuizRepository, so every repository opened
 * with getDefaultInstance uses it. Most tests start with importAll, which loads categories, then
 * the test list, then the question bank. The migration tests first build an older schema through
 * DynamicRealm, then let the default configuration upgrade it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.internal.OsObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data jobs through the app's repositories and importers, on the in-memory Realm. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        // The default configuration is at schema version 5, so opening a file written at a lower
        // version runs DatabaseMigration, which the migration tests rely on.
        Realm.setDefaultConfiguration(appConfiguration());
    }

    private static RealmConfiguration appConfiguration() {
        return new RealmConfiguration.Builder().schemaVersion(5)
                .migration(new DatabaseMigration((QuizRepository) RuntimeEnvironment.getApplication())).build();
    }

    /**
     * Writes each UTF-8 byte as two uppercase hex digits, e.g. "Stop?" gives 53746F703F; the bank
     * files hold question text and answers in this form.
     */
    private static String hex(String text) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) out.append(String.format("%02X", b));
        return out.toString();
    }

    /**
     * Writes the lines to a temp file in the files directory, runs the import to completion and
     * returns every progress value it emitted. The import must delete its input, and this is
     * asserted.
     */
    private static List<Integer> importFile(int type, String... lines) throws IOException {
        File file = File.createTempFile("import", ".txt", RuntimeEnvironment.getApplication().getFilesDir());
        try (FileWriter writer = new FileWriter(file)) {
            for (String line : lines) writer.write(line + "\n");
        }
        // toList().blockingGet() waits until the import stream completes, so the data is in Realm
        // when this returns.
        List<Integer> progress = AnswerImportTask.create(file, type).toList().blockingGet();
        assertFalse(file.exists());
        return progress;
    }

    /** Categories top > pdr > pdr_u, three tests of pdr_u, and a bank of four questions in A, B, C. */
    private static void importAll() throws IOException {
        // Fields are parent, id, title and two flags. The second line makes pdr_u a child of pdr,
        // and its two trailing 1s give the hasTests and downloadable state that the leaf checks
        // below expect.
        importFile(ImportType.CATEGORIES, "top|pdr|Rules|0|0", "pdr|pdr_u|Rules U|1|1");
        // Each line gives category, test id, category name, test name, a selection kind and its
        // argument. The selector test reads these as a count of 2, topic A, and the categories
        // A;B,C.
        importFile(ImportType.TEST_LIST, "pdr_u|t2019u_1|Rules U|Random 2|random|2",
                "pdr_u|t2019u_2|Rules U|Topic A|topic|A", "pdr_u|t2019u_3|Rules U|A or B, C|category|A;B,C");
        // Each question is a header line joined by O (category letter, id, hex text, and on the
        // first line only the group id pdr_u_2019) followed by a line of hex answers.
        importFile(ImportType.QUESTION_BANK, "AOq1O" + hex("Stop?") + "Opdr_u_2019", hex("Yes|No"),
                "BOq2O" + hex("Yield?"), hex("a|b"), "COq3O" + hex("Park?"), hex("c|d"), "AOq4O" + hex("Turn?"), hex("e|f"));
    }

    @Test
    public void importsCategoriesTestListAndQuestionBank() throws IOException {
        importAll();
        // Importing a line that is already stored still reports these three progress values in
        // this order.
        assertEquals(Arrays.asList(-101, 100, -102), importFile(ImportType.CATEGORIES, "top|pdr|Rules|0|0"));
        Realm realm = Realm.getDefaultInstance();
        CategoryItem leaf = CategoryRepository.create(realm).findCategoriesByRoot("pdr").get(0);
        assertEquals(Arrays.asList("pdr_u", "pdr", "Rules U"), Arrays.asList(leaf.getId(), leaf.getParentId(), leaf.getTitle()));
        assertTrue(leaf.hasTests() && leaf.isDownloadable() && !leaf.isDownloaded());
        TestTitle title = TestTitleRepository.create(realm).getCopy("t2019u_3");
        assertEquals("A or B, C", title.getTestName("pdr_u"));
        assertEquals(3, TestTitleRepository.create(realm).findByCategoryId("pdr_u").size());
        // Results follow the order of the ids asked for, so q3 comes before q1.
        List<QuestionItem> questions = QuestionRepository.create(realm).findByIds(Arrays.asList("q3", "q1", "x"));
        assertEquals(Arrays.asList("q3", "C", hex("Park?"), hex("c|d"), "q1"), Arrays.asList(questions.get(0).getId(),
                questions.get(0).getCategory(), questions.get(0).getValue(), questions.get(0).getAnswer(), questions.get(1).getId()));
        // The three tests of pdr_u select 2, 2 and all 4 questions.
        assertEquals(8, QuestionRepository.create(realm).findByCategory("pdr").size());
        // A test listed again for the same category is one entry that takes the later line's name.
        importFile(ImportType.TEST_LIST, "pdr_u|t2019u_4|Rules U|Old|topic|A", "pdr_u|t2019u_4|Rules U|Old|topic|A",
                "pdr_u|t2019u_4|Rules U|New|topic|A");
        TestTitle relisted = TestTitleRepository.create(realm).getCopy("t2019u_4");
        assertEquals(1, relisted.getCategories().size());
        assertEquals("New", relisted.getTestName("pdr_u"));
        realm.close();
    }

    /**
     * Collects the distinct category letters of a group's questions, to check what a selection
     * drew from.
     */
    private static HashSet<String> categories(QuestionGroup group) {
        HashSet<String> categories = new HashSet<>();
        for (QuestionItem question : group.getQuestionList()) categories.add(question.getCategory());
        return categories;
    }

    @Test
    public void selectsQuestionsAtRandomByTopicAndByCategory() throws IOException {
        importAll();
        Realm realm = Realm.getDefaultInstance();
        // With -1 the test's own argument sets the size: the random test draws 2 questions, the
        // group takes the bank's group id, and the two picks are expected to be from different
        // categories.
        QuestionGroup random = TestQuestionSelector.of(realm).findQuestions("t2019u_1", -1);
        assertEquals("pdr_u_2019", random.getId());
        assertEquals(2, random.getQuestionList().size());
        assertEquals(2, categories(random).size());
        QuestionGroup topic = TestQuestionSelector.of(realm).findQuestions("t2019u_2", -1);
        assertEquals(new HashSet<>(Collections.singletonList("A")), categories(topic));
        assertEquals(2, topic.getQuestionList().size());
        // Passing 2 caps the category test at two questions, and C must be among them.
        QuestionGroup byCategory = TestQuestionSelector.of(realm).findQuestions("t2019u_3", 2);
        assertTrue(categories(byCategory).contains("C"));
        assertEquals(2, byCategory.getQuestionList().size());
        // An unknown test id gives null rather than an empty group.
        assertNull(TestQuestionSelector.of(realm).findQuestions("t2019u_9", -1));
        realm.close();
    }

    @Test
    public void savesTheLastTestAndTheHistory() throws IOException {
        importAll();
        List<QuestionItem> questions = QuestionRepository.create(Realm.getDefaultInstance()).findByIds(Arrays.asList("q2", "q1"));
        HashMap<String, Boolean> answers = new HashMap<>();
        answers.put("q2", true);
        // Saving twice keeps a single last test: the second call's wrong count 1 and time 43
        // replace the first call's 0 and 42.
        LastTestRepository.create(Realm.getDefaultInstance()).saveLastTest("t2019u_1", "pdr_u", "Random 2", 1, 0, 42L, answers, questions);
        LastTestRepository.create(Realm.getDefaultInstance()).saveLastTest("t2019u_1", "pdr_u", "Random 2", 1, 1, 43L, answers, questions);
        TestResult last = LastTestRepository.create(Realm.getDefaultInstance()).getLastTest();
        assertEquals(Arrays.asList("t2019u_1", "pdr_u", "Random 2"), Arrays.asList(last.getTestId(), last.getCategoryId(), last.getTestFullName()));
        assertEquals(Arrays.asList(1, 1, 43), Arrays.asList(last.getCorrectAnswers(), last.getWrongAnswers(), (int) last.getTestTime()));
        // Question ids keep the order they were passed in, q2 before q1.
        assertEquals(Arrays.asList("q2", "q1"), last.getTestQuestions());
        assertEquals(Collections.singletonMap("q2", true), last.getAnswerStates());

        TestResultRepository history = TestResultRepository.create(Realm.getDefaultInstance());
        // Each history entry holds id, test, category, name, four counters and a time; h2's date
        // is raised by 1000 so findLatestByTestId must pick it over h1.
        history.copyToRealmOrUpdate(new TestHistory("h1", "t2019u_1", "pdr_u", "Random 2", 2, 1, 1, 0, 10L, questions, answers));
        TestHistory later = new TestHistory("h2", "t2019u_1", "pdr_u", "Random 2", 2, 2, 1, 1, 20L, questions, answers);
        later.setDate(later.getDate() + 1000);
        history.copyToRealmOrUpdate(later);
        TestHistory latest = history.findLatestByTestId("t2019u_1");
        assertEquals("h2", latest.getId());
        // The answers map is stored as key/value records; q2 is its only entry.
        assertEquals("q2", latest.getAnsweredQuestionList().get(0).getKey());
        assertNull(history.findLatestByTestId("t2019u_2"));
        assertEquals(2, history.count());
        // A managed question list set to null is left empty.
        Realm realm = Realm.getDefaultInstance();
        // Setting lists on managed objects needs a write transaction; afterwards both getters
        // return an empty list, not null.
        realm.beginTransaction();
        TestResult managedLast = realm.where(TestResult.class).findFirst();
        TestHistory managedHistory = realm.where(TestHistory.class).equalTo("id", "h2").findFirst();
        managedLast.setTestQuestions(null);
        managedHistory.setTestQuestions(null);
        realm.commitTransaction();
        assertTrue(managedLast.getTestQuestions().isEmpty() && managedHistory.getTestQuestions().isEmpty());
        realm.close();
        history.destroy();
    }

    @Test
    public void relinksFavouritesAndWrongAnswersToTheirQuestions() throws IOException {
        importAll();
        Realm realm = Realm.getDefaultInstance();
        QuestionItem q1 = QuestionRepository.create(realm).findByKey("q1");
        TestQuestionsRepository favourites = TestQuestionsRepository.create(realm);
        // Favourites (SectionItem) and wrong answers (TestQuestionWrapper) each store the question
        // id along with a link to the question object.
        favourites.copyToRealmOrUpdate(new SectionItem("q1", q1));
        QuestionRepository2 wrongAnswers = QuestionRepository2.of(realm);
        wrongAnswers.copyToRealmOrUpdate(new TestQuestionWrapper("q1", q1));
        assertTrue(wrongAnswers.exists("q1") && favourites.exists("q1"));
        // A new download of the bank replaces the questions, which leaves the links empty.
        QuestionRepository.create(realm).deleteAll();
        // After deleteAll the favourite row remains, but its link to the question is null.
        assertNull(favourites.findByKey("q1").getQuestion());
        // Re-importing the bank brings q1 back. loadQuestions is called before findByKey, and
        // after it the favourite's link points at q1 again.
        importAll();
        assertEquals("q1", favourites.loadQuestions().get(0).getId());
        assertEquals("q1", wrongAnswers.loadQuestions().get(0).getId());
        assertEquals("q1", favourites.findByKey("q1").getQuestion().getId());
        // deleteItem removes the entry by key, which leaves the repository empty.
        wrongAnswers.deleteItem("q1");
        assertEquals(0, wrongAnswers.count());
        realm.close();
    }

    /** Version 1 as the migration's steps undo: tables and columns before any of them ran. */
    private static DynamicRealm createVersionOne() {
        // Opened at version 1 with no migration; the transaction is left open so the caller can
        // commit it.
        DynamicRealm realm = DynamicRealm.getInstance(new RealmConfiguration.Builder().schemaVersion(1).build());
        realm.beginTransaction();
        RealmSchema schema = realm.getSchema();
        RealmObjectSchema question = schema.create("Question").addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", String.class).addField("answer", String.class);
        schema.create("Test").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addRealmListField("questionList", question);
        schema.create("Category").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("rootCategory", String.class)
                .addField("title", String.class).addField("hasTests", boolean.class).addField("downloadable", boolean.class)
                .addField("downloaded", boolean.class);
        schema.create("TestTitle").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("name", String.class)
                .addField("category", String.class).addField("categoryName", String.class);
        schema.create("TestHistory").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("testId", String.class)
                .addField("testFullName", String.class).addField("totalQuestions", int.class).addField("totalAnswers", int.class)
                .addField("correctAnswers", int.class).addField("wrongAnswers", int.class).addField("testTime", long.class)
                .addField("date", long.class);
        schema.create("LastTest").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("testId", String.class)
                .addField("testFullName", String.class).addField("correctAnswers", int.class).addField("wrongAnswers", int.class)
                .addField("testTime", long.class).addRealmListField("answeredQuestionIdList", String.class);
        // A single Question row with id old in a schema that has no category column; after the
        // upgrade the question count is expected to be 0.
        OsObject.createWithPrimaryKey(schema.getTable("Question"), "old");
        return realm;
    }

    @Test
    public void migratesAVersionOneRealmToVersionFive() throws IOException {
        // Committed and closed before the default configuration opens the same default file, so
        // the migration runs from version 1 to 5.
        DynamicRealm old = createVersionOne();
        old.commitTransaction();
        old.close();
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, QuestionRepository.create(realm).count());
        importAll();
        assertEquals(4, QuestionRepository.create(realm).count());
        realm.close();
    }

    @Test
    public void migrationTurnsTheLastTestAnsweredIdsIntoRecords() {
        // A version-4 realm whose LastTest still holds answered ids as plain strings.
        DynamicRealm old = DynamicRealm.getInstance(new RealmConfiguration.Builder().schemaVersion(4).build());
        old.beginTransaction();
        old.getSchema().create("LastTest").addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("answeredQuestionIdList", String.class);
        DynamicRealmObject lastTest = new DynamicRealmObject(old,
                OsObject.createWithPrimaryKey(old.getSchema().getTable("LastTest"), "last_test"));
        lastTest.getList("answeredQuestionIdList", String.class).addAll(Arrays.asList("q1", "q2"));
        // Called directly with no QuizRepository. Each old id becomes a record with that key and
        // value "false", so q1, q2 turn into (q1, false), (q2, false).
        new DatabaseMigration(null).migrate(old, 4, 5);
        List<DynamicRealmObject> records = lastTest.getList("answeredQuestionList");
        assertEquals(Arrays.asList("q1", "false", "q2", "false"), Arrays.asList(records.get(0).getString("key"),
                records.get(0).getString("value"), records.get(1).getString("key"), records.get(1).getString("value")));
        // The commit comes after the checks because the migration ran inside the open transaction.
        old.commitTransaction();
        old.close();
    }
}

/*
 * Imports one text file into the default Realm as an Observable of progress integers. On
 * subscription it opens Realm, resets per-type state and has LineFileReader stream the file
 * through a callback: handleLine builds category rows directly, hands test-list and question lines
 * to subclass parsers, and pairs question lines with answer lines through QuestionBuilder. At the
 * end it closes the last question group or merges test-list lines by test id, writes everything in
 * one transaction, closes Realm, deletes the source file and completes. Values are -101 at start,
 * a percentage per line, then -102.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public abstract class ImportTask implements ObservableOnSubscribe<Integer> {

    /**
     * Compared against ImportType constants; a value matching none of the three makes handleLine
     * throw on the first line.
     */
    final int type;

    /**
     * Kept as a field so the line callbacks and the catch block can close it.
     */
    Realm realm;

    QuestionBuilder questionBuilder;
    List<AnswerLine> testListLines = new ArrayList<>();

    List<RealmObject> realmObjects = new LinkedList<>();
    final File file;

    protected ImportTask(File file, int type) {
        this.file = file;
        this.type = type;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {

        try {

            realm = Realm.getDefaultInstance();

            // Cleared so a second subscription to the same instance starts without rows from an
            // earlier run.
            realmObjects.clear();

            if (type == ImportType.QUESTION_BANK) {
                questionBuilder = new QuestionBuilder();
            } else if (type == ImportType.TEST_LIST) {
                testListLines = new ArrayList<>();
            }

            LineFileReader.readLines(file, new LineReadCallback() {

                @Override
                public void onStart() {

                    // Closing here does not stop LineFileReader; later callbacks also find the
                    // emitter disposed and return without work.
                    if (emitter.isDisposed()) {
                        closeRealm();
                        return;
                    }

                    // -101 marks the start of the import
                    emitter.onNext(-101);
                }

                @Override
                public void onLine(String line, int progress) {

                    if (emitter.isDisposed()) {
                        closeRealm();
                        return;
                    }

                    // A parse exception propagates out of readLines to the catch below, so that
                    // line's progress is never emitted.
                    handleLine(line);

                    emitter.onNext(progress);
                }

                @Override
                public void onEnd() {

                    if (emitter.isDisposed()) {
                        closeRealm();
                        return;
                    }

                    if (type == ImportType.QUESTION_BANK) {

                        if (questionBuilder.currentGroup != null) {

                            // The last group has no following header to close it, so the closing
                            // step from parseQuestion runs once more here.
                            if (questionBuilder.questions.isEmpty())
                                throw new RuntimeException("questionList.isEmpty()");

                            questionBuilder.currentGroup.replaceQuestions(questionBuilder.questions);
                            questionBuilder.questions.clear();

                            questionBuilder.groups.add(questionBuilder.currentGroup);
                        }

                        realmObjects.addAll(questionBuilder.groups);
                    }

                    if (type == ImportType.TEST_LIST) {

                        // Lines sharing a test id are merged into one TestTitle. The output
                        // follows HashMap order, not file order.
                        HashMap<String, TestTitle> titlesByTestId = new HashMap<>();

                        for (AnswerLine item : testListLines) {

                            String testId = item.testId;

                            TestTitle testTitle;
                            {
                                TestTitle newTitle = new TestTitle(testId);

                                TestTitle existing = titlesByTestId.get(testId);

                                if (existing == null) {
                                    titlesByTestId.put(testId, newTitle);
                                    testTitle = newTitle;

                                } else testTitle = existing;
                            }

                            testTitle.addCategory(item.categoryId, item.categoryName, item.testFullName, item.type, item.typeValue);
                        }

                        // Replaces the list instead of adding to it.
                        realmObjects = new ArrayList<>(titlesByTestId.values());
                    }

                    // An empty result, such as from an empty file, fails the import instead of
                    // committing nothing.
                    if (realmObjects.isEmpty())
                        throw new RuntimeException("realmObjectList is emoty");

                    realm.beginTransaction();

                    // copyToRealmOrUpdate overwrites stored rows that share a primary key instead
                    // of failing on them.
                    realm.copyToRealmOrUpdate(realmObjects);

                    realm.commitTransaction();

                    closeRealm();

                    // Deletion happens only after the commit, so any earlier exception leaves the
                    // file in place.
                    if (file != null && file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                    }

                    // -102 marks the end of the import
                    emitter.onNext(-102);
                    emitter.onComplete();
                }
            });

        } catch (Throwable e) {

            // Exceptions thrown inside the callbacks also arrive here through readLines, so Realm
            // is closed on every failure path.
            closeRealm();

            if (emitter.isDisposed()) return;

            emitter.onError(e);
        }
    }

    /**
     * Returns without closing when realm is null or already closed, so it may be called more
     * than once.
     */
    final void closeRealm() {

        if (realm == null || realm.isClosed()) {
            return;
        }

        realm.close();
    }

    /**
     * Called once per line of a TEST_LIST import and expected to append to testListLines.
     */
    protected abstract void parseTestListLine(String line);

    /**
     * Called for each header line of a QUESTION_BANK import; it must set currentQuestion, because
     * the next line is read as its answer.
     */
    public abstract void parseQuestion(String line);

    private void handleLine(String line) {

        RealmObject realmObject = null;

        if (type == ImportType.CATEGORIES) {
            String[] fields = line.split("\\|");

            // The two flags are true only for the exact text "1", so "0", "true" or an empty field
            // give false.
            realmObject = new CategoryItem(fields[1], fields[0], fields[2], "1".equals(fields[3]), "1".equals(fields[4]));

        } else if (type == ImportType.TEST_LIST) {

            try {
                parseTestListLine(line);
            } catch (Exception e) {
                // The offending line is logged, then the exception is rethrown so the import still
                // fails.
                AppLog.logInfoWithValue("TEST-TAG", "handleLine", line);
                throw e;
            }

            return;

        } else if (type == ImportType.QUESTION_BANK) {

            // Question header lines and answer lines alternate
            if (questionBuilder.expectingQuestion) {
                parseQuestion(line);
            } else {

                if (questionBuilder.currentQuestion == null)
                    throw new RuntimeException("question == null");

                questionBuilder.currentQuestion.setAnswer(line);

                questionBuilder.questions.add(questionBuilder.currentQuestion);

                questionBuilder.currentQuestion = null;
            }

            questionBuilder.expectingQuestion = !questionBuilder.expectingQuestion;

            return;
        }

        // Reached only for CATEGORIES or an unrecognised type; for the latter realmObject is still
        // null.
        if (realmObject == null) throw new NullPointerException("realmObject == null");

        realmObjects.add(realmObject);
    }
}

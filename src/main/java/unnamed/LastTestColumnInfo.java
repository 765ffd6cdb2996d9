/*
 * Maps each persisted property of the LastTest object schema to its column index, so the proxy can
 * read and write row cells by number instead of by name. The constructor asks the schema for the
 * LastTest entry, records one index per property, and then records the highest column index, which
 * the proxy uses to size its OsObjectBuilder. copy overwrites every index field of the destination
 * with the source's values, maxColumnIndex included.
 */
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;

public final class LastTestColumnInfo extends ColumnInfo {
    long idIndex;
    long testIdIndex;
    long categoryIdIndex;
    long testFullNameIndex;
    long correctAnswersIndex;
    long wrongAnswersIndex;
    long testTimeIndex;
    long testQuestionsIndex;
    long answeredQuestionListIndex;
    long maxColumnIndex;

    LastTestColumnInfo(OsSchemaInfo schemaInfo) {
        // The 9 passed to the superclass matches the nine addColumnDetails calls below and the
        // nine properties the proxy declares for LastTest.
        super(9);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LastTest");
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.testIdIndex = this.addColumnDetails("testId", "testId", objectSchemaInfo);
        this.categoryIdIndex = this.addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
        this.testFullNameIndex = this.addColumnDetails("testFullName", "testFullName", objectSchemaInfo);
        this.correctAnswersIndex = this.addColumnDetails("correctAnswers", "correctAnswers", objectSchemaInfo);
        this.wrongAnswersIndex = this.addColumnDetails("wrongAnswers", "wrongAnswers", objectSchemaInfo);
        this.testTimeIndex = this.addColumnDetails("testTime", "testTime", objectSchemaInfo);
        this.testQuestionsIndex = this.addColumnDetails("testQuestions", "testQuestions", objectSchemaInfo);
        this.answeredQuestionListIndex = this.addColumnDetails("answeredQuestionList", "answeredQuestionList", objectSchemaInfo);
        // Read after every column is registered; the proxy's copy and update methods pass it to
        // each OsObjectBuilder they create.
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException if either argument is any other ColumnInfo subclass.
        LastTestColumnInfo realmSrc = (LastTestColumnInfo)src;
        LastTestColumnInfo realmDst = (LastTestColumnInfo)dst;
        realmDst.idIndex = realmSrc.idIndex;
        realmDst.testIdIndex = realmSrc.testIdIndex;
        realmDst.categoryIdIndex = realmSrc.categoryIdIndex;
        realmDst.testFullNameIndex = realmSrc.testFullNameIndex;
        realmDst.correctAnswersIndex = realmSrc.correctAnswersIndex;
        realmDst.wrongAnswersIndex = realmSrc.wrongAnswersIndex;
        realmDst.testTimeIndex = realmSrc.testTimeIndex;
        realmDst.testQuestionsIndex = realmSrc.testQuestionsIndex;
        realmDst.answeredQuestionListIndex = realmSrc.answeredQuestionListIndex;
        realmDst.maxColumnIndex = realmSrc.maxColumnIndex;
    }
}

/*
 * Maps each of the twelve persisted TestHistory properties to its column index, as read from the
 * "TestHistory" object schema. TestHistoryRealmProxy reads these fields in every getter and
 * setter. It also passes maxColumnIndex to the object builder when it inserts or updates rows.
 * copy lets one instance take over another's indices.
 */
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;

@SuppressWarnings("all")
public final class TestHistoryColumnInfo extends ColumnInfo {
    long idIndex;
    long testIdIndex;
    long categoryIdIndex;
    long testFullNameIndex;
    long totalQuestionsIndex;
    long totalAnswersIndex;
    long correctAnswersIndex;
    long wrongAnswersIndex;
    long testTimeIndex;
    long dateIndex;
    long testQuestionsIndex;
    long answeredQuestionListIndex;
    /**
     * Highest column index reported by the object schema; it sizes row builders rather than
     * addressing a property.
     */
    long maxColumnIndex;

    TestHistoryColumnInfo(OsSchemaInfo osSchemaInfo) {
        // The 12 passed here equals the number of addColumnDetails calls below, so a new property
        // needs both changed together.
        super(12);
        // The lookup uses the table name "TestHistory", which must match the name the proxy's
        // expected schema is built with.
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("TestHistory");
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.testIdIndex = this.addColumnDetails("testId", "testId", objectSchemaInfo);
        this.categoryIdIndex = this.addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
        this.testFullNameIndex = this.addColumnDetails("testFullName", "testFullName", objectSchemaInfo);
        this.totalQuestionsIndex = this.addColumnDetails("totalQuestions", "totalQuestions", objectSchemaInfo);
        this.totalAnswersIndex = this.addColumnDetails("totalAnswers", "totalAnswers", objectSchemaInfo);
        this.correctAnswersIndex = this.addColumnDetails("correctAnswers", "correctAnswers", objectSchemaInfo);
        this.wrongAnswersIndex = this.addColumnDetails("wrongAnswers", "wrongAnswers", objectSchemaInfo);
        this.testTimeIndex = this.addColumnDetails("testTime", "testTime", objectSchemaInfo);
        this.dateIndex = this.addColumnDetails("date", "date", objectSchemaInfo);
        this.testQuestionsIndex = this.addColumnDetails("testQuestions", "testQuestions", objectSchemaInfo);
        this.answeredQuestionListIndex = this.addColumnDetails("answeredQuestionList", "answeredQuestionList", objectSchemaInfo);
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo srcCI, ColumnInfo dstCI) {
        TestHistoryColumnInfo src = (TestHistoryColumnInfo)srcCI;
        TestHistoryColumnInfo dst = (TestHistoryColumnInfo)dstCI;
        dst.idIndex = src.idIndex;
        dst.testIdIndex = src.testIdIndex;
        dst.categoryIdIndex = src.categoryIdIndex;
        dst.testFullNameIndex = src.testFullNameIndex;
        dst.totalQuestionsIndex = src.totalQuestionsIndex;
        dst.totalAnswersIndex = src.totalAnswersIndex;
        dst.correctAnswersIndex = src.correctAnswersIndex;
        dst.wrongAnswersIndex = src.wrongAnswersIndex;
        dst.testTimeIndex = src.testTimeIndex;
        dst.dateIndex = src.dateIndex;
        dst.testQuestionsIndex = src.testQuestionsIndex;
        dst.answeredQuestionListIndex = src.answeredQuestionListIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}

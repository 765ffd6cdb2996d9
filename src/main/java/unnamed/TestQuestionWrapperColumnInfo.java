/*
 * Resolves, by name and from the runtime schema, where the "id" and "question" columns of the
 * "TestQuestionWrapper" table sit, so the proxy can read and write them by index. copy() moves
 * these indices from one instance to another.
 */
package unnamed;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column indices for "TestQuestionWrapper", the wrong-answer entries.
 */
public final class TestQuestionWrapperColumnInfo extends ColumnInfo {
    long idIndex;
    long questionIndex;
    long maxColumnIndex;

    TestQuestionWrapperColumnInfo(OsSchemaInfo schemaInfo) {
        // Reserves room for the two columns registered below.
        super(2);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestQuestionWrapper");
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.questionIndex = this.addColumnDetails("question", "question", objectSchemaInfo);
        // The highest column index in the table; the proxy sizes its OsObjectBuilder with it when
        // it builds a row.
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be of this type, or the cast throws ClassCastException.
        final TestQuestionWrapperColumnInfo src = (TestQuestionWrapperColumnInfo) rawSrc;
        final TestQuestionWrapperColumnInfo dst = (TestQuestionWrapperColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.questionIndex = src.questionIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}

/*
 * Resolves the column indexes of the "Test" object schema once, so the proxy can read and write
 * "id" and "questionList" by index. The constructor looks them up from an OsSchemaInfo, and copy
 * moves them between two instances.
 */
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;

public final class TestColumnInfo extends ColumnInfo {
    long idIndex;
    long questionListIndex;
    long maxColumnIndex;

    TestColumnInfo(OsSchemaInfo schemaInfo) {
        super(2);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Test");
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.questionListIndex = this.addColumnDetails("questionList", "questionList", objectSchemaInfo);
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is a different ColumnInfo
        // subtype.
        final TestColumnInfo src = (TestColumnInfo) rawSrc;
        final TestColumnInfo dst = (TestColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.questionListIndex = src.questionListIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}

package unnamed;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;

/**
 * Column indices for the "Question" table, looked up by property name from the schema. The
 * capacity 4 passed to super equals the number of addColumnDetails calls, so adding a column means
 * changing both.
 */
@SuppressWarnings("all")
public final class QuestionColumnInfo extends ColumnInfo {
    long idIndex;
    long categoryIndex;
    long valueIndex;
    long answerIndex;
    long maxColumnIndex;

    QuestionColumnInfo(OsSchemaInfo osSchemaInfo) {
        super(4);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Question");
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        // QuestionRealmProxy reads and writes value through categoryIndex and category through
        // valueIndex, so each of these two fields holds the other property's column.
        this.categoryIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
        this.valueIndex = this.addColumnDetails("category", "category", objectSchemaInfo);
        this.answerIndex = this.addColumnDetails("answer", "answer", objectSchemaInfo);
        this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        QuestionColumnInfo src1 = (QuestionColumnInfo)src;
        QuestionColumnInfo dst1 = (QuestionColumnInfo)dst;
        dst1.idIndex = src1.idIndex;
        dst1.categoryIndex = src1.categoryIndex;
        dst1.valueIndex = src1.valueIndex;
        dst1.answerIndex = src1.answerIndex;
        dst1.maxColumnIndex = src1.maxColumnIndex;
    }
}

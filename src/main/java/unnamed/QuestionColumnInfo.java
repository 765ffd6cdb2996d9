/*
 * Resolves where each property of the "Question" schema object sits as a column index, so reads
 * and writes can address columns by index. The constructor looks up four columns by name. copy
 * moves every index, plus the maximum column index, from source to target. The super(4) argument
 * matches the four columns added below, so adding a property means raising it and adding another
 * addColumnDetails call.
 */
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;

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
        this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
        this.categoryIndex = this.addColumnDetails("category", "category", objectSchemaInfo);
        this.answerIndex = this.addColumnDetails("answer", "answer", objectSchemaInfo);
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        QuestionColumnInfo source = (QuestionColumnInfo)src;
        QuestionColumnInfo target = (QuestionColumnInfo)dst;
        target.idIndex = source.idIndex;
        target.categoryIndex = source.categoryIndex;
        target.valueIndex = source.valueIndex;
        target.answerIndex = source.answerIndex;
        target.maxColumnIndex = source.maxColumnIndex;
    }
}

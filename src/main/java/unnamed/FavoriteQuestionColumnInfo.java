/*
 * Looks up the column indices of the two "FavoriteQuestion" properties in an opened Realm schema,
 * so the proxy can read and write row columns by index. copy moves those indices from one instance
 * to another.
 */
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;

public final class FavoriteQuestionColumnInfo extends ColumnInfo {
  long questionIdIndex;
  long questionIndex;
  long maxColumnIndex;

  FavoriteQuestionColumnInfo(OsSchemaInfo schemaInfo) {
    // Sized for the two columns registered below with addColumnDetails.
    super(2);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteQuestion");
    this.questionIdIndex = addColumnDetails("questionId", "questionId", objectSchemaInfo);
    this.questionIndex = addColumnDetails("question", "question", objectSchemaInfo);
    // maxColumnIndex sizes every OsObjectBuilder the proxy creates for this table.
    this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
  }

  @Override
  public final void copy(ColumnInfo src, ColumnInfo dst) {
    // Both casts throw ClassCastException unless src and dst are FavoriteQuestionColumnInfo
    // instances.
    final FavoriteQuestionColumnInfo srcInfo = (FavoriteQuestionColumnInfo) src;
    final FavoriteQuestionColumnInfo dstInfo = (FavoriteQuestionColumnInfo) dst;
    dstInfo.questionIdIndex = srcInfo.questionIdIndex;
    dstInfo.questionIndex = srcInfo.questionIndex;
    dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
  }
}

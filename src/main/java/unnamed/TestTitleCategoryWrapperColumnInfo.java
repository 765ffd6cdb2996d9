/*
 * Resolves the column indexes of the "TestTitleCategoryWrapper" schema for its five string
 * properties. TestTitleCategoryWrapperRealmProxy uses them to read and write rows by index. The
 * constructor looks each index up once through addColumnDetails and also records maxColumnIndex.
 * copy moves all six values from one instance to another, and both instances must be this exact
 * type or the casts throw.
 */
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;

public final class TestTitleCategoryWrapperColumnInfo extends ColumnInfo {
    long categoryIdIndex;
    long categoryNameIndex;
    long testNameIndex;
    long typeIndex;
    long typeValueIndex;
    /**
     * Sizes the OsObjectBuilder created in the proxy's copyOrUpdate.
     */
    long maxColumnIndex;

    TestTitleCategoryWrapperColumnInfo(OsSchemaInfo schemaInfo) {
        // The 5 matches the number of addColumnDetails calls that follow.
        super(5);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestTitleCategoryWrapper");
        this.categoryIdIndex = this.addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
        this.categoryNameIndex = this.addColumnDetails("categoryName", "categoryName", objectSchemaInfo);
        this.testNameIndex = this.addColumnDetails("testName", "testName", objectSchemaInfo);
        this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
        this.typeValueIndex = this.addColumnDetails("typeValue", "typeValue", objectSchemaInfo);
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final TestTitleCategoryWrapperColumnInfo src = (TestTitleCategoryWrapperColumnInfo) rawSrc;
        final TestTitleCategoryWrapperColumnInfo dst = (TestTitleCategoryWrapperColumnInfo) rawDst;
        dst.categoryIdIndex = src.categoryIdIndex;
        dst.categoryNameIndex = src.categoryNameIndex;
        dst.testNameIndex = src.testNameIndex;
        dst.typeIndex = src.typeIndex;
        dst.typeValueIndex = src.typeValueIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}

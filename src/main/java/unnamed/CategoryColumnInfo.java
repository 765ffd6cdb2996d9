/*
 * Holds the column positions of the "Category" table that CategoryRealmProxy reads and writes. The
 * constructor looks up six columns by name in the schema read from the file and stores the
 * position of each. copy moves every position from one instance to another, so both refer to the
 * same columns.
 */
package unnamed;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column indices for "Category", the nodes of the category tree.
 */
public final class CategoryColumnInfo extends ColumnInfo {
    long idIndex;
    long rootCategoryIndex;
    long titleIndex;
    long hasTestsIndex;
    long downloadableIndex;
    long downloadedIndex;
    /**
     * Used by CategoryRealmProxy.copyOrUpdate as the column count for OsObjectBuilder.
     */
    long maxColumnIndex;

    CategoryColumnInfo(OsSchemaInfo schemaInfo) {
        // Reserves room for the six columns added below.
        super(6);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Category");
        // The Java field name and the column name are both "id" here; the call returns the
        // column's position in the table.
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.rootCategoryIndex = this.addColumnDetails("rootCategory", "rootCategory", objectSchemaInfo);
        this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
        this.hasTestsIndex = this.addColumnDetails("hasTests", "hasTests", objectSchemaInfo);
        this.downloadableIndex = this.addColumnDetails("downloadable", "downloadable", objectSchemaInfo);
        this.downloadedIndex = this.addColumnDetails("downloaded", "downloaded", objectSchemaInfo);
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Every index field must be copied, including maxColumnIndex; a field added to this class has
     * to be added here too.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final CategoryColumnInfo src = (CategoryColumnInfo) rawSrc;
        final CategoryColumnInfo dst = (CategoryColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.rootCategoryIndex = src.rootCategoryIndex;
        dst.titleIndex = src.titleIndex;
        dst.hasTestsIndex = src.hasTestsIndex;
        dst.downloadableIndex = src.downloadableIndex;
        dst.downloadedIndex = src.downloadedIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}

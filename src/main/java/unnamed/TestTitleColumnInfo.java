/*
 * Looks up once, by name and from the runtime schema, where the "id" and "categories" columns of
 * "TestTitle" sit, so the proxy can address them by number. copy() moves the indices from one
 * instance of this type to another.
 */
package unnamed;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column indices for "TestTitle", resolved by name from the runtime schema.
 */
public final class TestTitleColumnInfo extends ColumnInfo {
    long idIndex;
    long categoriesIndex;
    long maxColumnIndex;

    TestTitleColumnInfo(OsSchemaInfo schemaInfo) {
        // Room for the two columns registered below.
        super(2);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestTitle");
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.categoriesIndex = this.addColumnDetails("categories", "categories", objectSchemaInfo);
        // The highest column index; it sizes the OsObjectBuilder used when the proxy builds a row.
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be of this type, or the cast throws ClassCastException.
        final TestTitleColumnInfo src = (TestTitleColumnInfo) rawSrc;
        final TestTitleColumnInfo dst = (TestTitleColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.categoriesIndex = src.categoriesIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}

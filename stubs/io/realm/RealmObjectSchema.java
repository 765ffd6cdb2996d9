// Stand-in for Realm's RealmObjectSchema: in-memory, written from this project's callers.
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.List;

/** Changes one class's columns during a migration. */
public class RealmObjectSchema {
    private final BaseRealm realm;
    private final Table table;

    RealmObjectSchema(BaseRealm realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> attributeList = Arrays.asList(attributes);
        RealmFieldType type;
        // Realm also takes other field types here, such as Short, Double, Date and byte[]; this
        // stub accepts only strings, integer types and booleans, and throws for the rest.
        if (fieldType == String.class) {
            type = RealmFieldType.STRING;
        } else if (fieldType == Integer.class || fieldType == Long.class || fieldType == int.class || fieldType == long.class) {
            type = RealmFieldType.INTEGER;
        } else if (fieldType == Boolean.class || fieldType == boolean.class) {
            type = RealmFieldType.BOOLEAN;
        } else {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        boolean primaryKey = attributeList.contains(FieldAttribute.PRIMARY_KEY);
        // Realm throws when a field of that name already exists; this stub adds another column
        // without checking.
        table.addColumn(new OsObjectSchemaInfo.Property(fieldName, type, null, primaryKey,
                primaryKey || attributeList.contains(FieldAttribute.INDEXED),
                fieldType.isPrimitive() || attributeList.contains(FieldAttribute.REQUIRED)));
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        table.addColumn(new OsObjectSchemaInfo.Property(fieldName, RealmFieldType.OBJECT, objectSchema.table.getName(), false, false, false));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        table.addColumn(new OsObjectSchemaInfo.Property(fieldName, RealmFieldType.LIST, objectSchema.table.getName(), false, false, false));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        if (primitiveType != String.class) {
            throw new IllegalArgumentException("Realm doesn't support primitive lists of this type: " + primitiveType);
        }
        table.addColumn(new OsObjectSchemaInfo.Property(fieldName, RealmFieldType.STRING_LIST, null, false, false, false));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        long columnIndex = table.getColumnIndex(fieldName);
        if (columnIndex == -1) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        table.removeColumn(columnIndex);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (long rowKey : table.getRowKeys()) {
            function.apply(new DynamicRealmObject(realm, table.getUncheckedRow(rowKey)));
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}

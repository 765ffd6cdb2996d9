// Stand-in for Realm's OsObjectSchemaInfo: in-memory, written from this project's callers.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * The properties of one class, in column order. The proxies declare the expected ones through
 * the Builder; the realm describes its tables with the same type (see OsSchemaInfo).
 */
public class OsObjectSchemaInfo {
    final String className;
    final List<Property> properties;

    OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = new ArrayList<>(properties);
    }

    public long getMaxColumnIndex() {
        return properties.size() - 1;
    }

    public String getClassName() {
        return className;
    }

    public long getColumnIndex(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(name)) return i;
        }
        return -1;
    }

    /** One column: name, type, link target and the three flags. */
    public static final class Property {
        public final String name;
        public final RealmFieldType type;
        public final String target;
        public final boolean primaryKey;
        public final boolean indexed;
        public final boolean required;

        public Property(String name, RealmFieldType type, String target, boolean primaryKey, boolean indexed, boolean required) {
            this.name = name;
            this.type = type;
            this.target = target;
            this.primaryKey = primaryKey;
            this.indexed = indexed;
            this.required = required;
        }
    }

    public static final class Builder {
        private final String className;
        private final List<Property> properties = new ArrayList<>();

        /**
         * The stub ignores propertyCount and grows the property list with each add, while Realm
         * uses the count to size the builder's storage for the properties to be added.
         */
        public Builder(String className, int propertyCount) {
            this.className = className;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(name, type, null, isPrimaryKey, isIndexed, isRequired));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type) {
            properties.add(new Property(name, type, null, false, false, false));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, linkedClassName, false, false, false));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }
    }

    public List<Property> getProperties() {
        return properties;
    }
}

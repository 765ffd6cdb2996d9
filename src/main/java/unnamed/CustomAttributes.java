package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Per-event attributes. Keys and values are truncated and the count is capped by the validator.
 */
public final class CustomAttributes {
    public final Map<String, Object> attributes;
    final AttributeValidator validator;

    public CustomAttributes(AttributeValidator validator) {
        // Concurrent map, so puts from several threads do not corrupt it. It rejects null keys and
        // values, which the checks below screen out.
        this.attributes = new ConcurrentHashMap<>();
        this.validator = validator;
    }

    /**
     * Put a String attribute value for the provided key
     *
     * @param key   String attribute key
     * @param value String attribute value
     */
    public final void putAttribute(String key, String value) {
        // isNull returns true on null, so a null key or value is dropped, or throws when
        // the validator throws.
        if (validator.isNull(key, "key") || validator.isNull(value, "value")) {
            return;
        }

        // Truncation happens before the lookup, so two keys with the same first 100 characters
        // share one entry.
        key = validator.truncate(key);
        value = validator.truncate(value);

        boolean skip = false;
        // Replacing an existing key is allowed at the cap. With 20 stored, a 21st distinct key is
        // skipped.
        if (attributes.size() >= validator.maxAttributes && !attributes.containsKey(key)) {
            skip = true;
            String format = String.format(Locale.US, "Limit of %d attributes reached, skipping attribute", validator.maxAttributes);
            validator.handleException(new IllegalArgumentException(format));
        }

        if (!skip) {
            this.attributes.put(key, value);
        }
    }

    @Override
    public final String toString() {
        // Serialised as one JSON object.
        return new JSONObject(this.attributes).toString();
    }
}

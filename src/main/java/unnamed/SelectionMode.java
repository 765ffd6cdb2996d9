package unnamed;

import com.driver.license.BuildConfig;

public enum SelectionMode {
    RANDOM("random"),
    TOPIC("topic"),
    CATEGORY("category");

    private final String key;
    /**
     * typeValue can be changed on a shared constant, so a value set once is seen everywhere.
     */
    public String typeValue;

    SelectionMode(String key) {
        this.key = key;
    }

    /**
     * Exact, case-sensitive match, e.g. "topic" gives TOPIC; a null key never matches.
     */
    public static SelectionMode fromKey(String key) {
        final int count = SelectionMode.values().length;
        for (int i = 0; i < count; i++) {
            if (SelectionMode.values()[i].key.equals(key)) {
                return SelectionMode.values()[i];
            }
        }
        if (BuildConfig.DEBUG) {
            throw new IllegalArgumentException("Incorrect type type - " + key);
        } else {
            return null;
        }
    }
}

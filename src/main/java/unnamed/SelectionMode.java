package unnamed;

import com.driver.license.BuildConfig;

public enum SelectionMode {
    RANDOM("random"),
    TOPIC("topic"),
    CATEGORY("category");

    private final String key;
    /**
     * title can be changed on a shared constant, so a value set once is seen everywhere.
     */
    public String title;

    SelectionMode(String name) {
        key = name;
    }

    /**
     * Exact, case-sensitive match, e.g. "topic" gives TOPIC; a null code never matches.
     */
    public static SelectionMode fromKey(String code) {
        final int count = SelectionMode.values().length;
        for (int i = 0; i < count; i++) {
            if (SelectionMode.values()[i].key.equals(code)) {
                return SelectionMode.values()[i];
            }
        }
        if (BuildConfig.DEBUG) {
            throw new IllegalArgumentException("Incorrect type type - " + code);
        } else {
            return null;
        }
    }
}

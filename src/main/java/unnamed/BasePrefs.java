/*
 * Base for preference groups: subclasses name their keys and share one PrefsStore, and clearAll
 * removes each named key.
 */
package unnamed;

import java.util.List;

abstract public class BasePrefs {
    protected abstract List<String> keys();

    protected final PrefsStore store;

    protected BasePrefs(PrefsStore store) {
        this.store = store;
    }

    public final void clearAll() {
        for (String key : keys()) {
            store.remove(key);
        }
    }
}

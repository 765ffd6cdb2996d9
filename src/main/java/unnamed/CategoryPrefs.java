/*
 * Holds the single flag that records whether categories have been downloaded; it reads false until
 * set, and clearAll resets it by removing the key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPrefs extends BasePrefs {

    /**
     * Builds over a new SharedPrefsStore rather than an injected store.
     */
    public static CategoryPrefs createDefault() {
        return new CategoryPrefs(new SharedPrefsStore());
    }


    @Override
    public final List<String> keys() {
        List<String> keys = new ArrayList<>();
        keys.add("key_categories_downloaded");
        return keys;
    }


    public CategoryPrefs(PrefsStore store) {
        super(store);
    }

    public final boolean isCategoriesDownloaded() {
        return store.getValue("key_categories_downloaded", false);
    }

    public final void setCategoriesDownloaded(boolean downloaded) {
        store.putBoolean("key_categories_downloaded", downloaded);
    }
}

/*
 * Stores a single flag, false until set, that clearAll resets by removing its key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RemoveAfterCorrectPrefs extends BasePrefs {

    @Override
    public final List<String> keys() {
        List<String> keys = new ArrayList<>();
        keys.add("key_remove_after_correct_answer");
        return keys;
    }


    public RemoveAfterCorrectPrefs(PrefsStore store) {
        super(store);
    }

    public final boolean isRemoveAfterCorrectAnswer() {
        return store.getValue("key_remove_after_correct_answer", false);
    }

    /**
     * Writes the same key that isRemoveAfterCorrectAnswer reads back.
     */
    public final void setRemoveAfterCorrectAnswer(boolean remove) {
        store.putBoolean("key_remove_after_correct_answer", remove);
    }
}

/*
 * Accumulates test statistics: three counters and a total spent time. Each is read with a zero
 * default and updated by a read followed by a write, and clearAll removes all four keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StatsPrefs extends BasePrefs {

    @Override
    public final List<String> keys() {
        List<String> keys = new ArrayList<>();
        keys.add("key_pass_all");
        keys.add("key_pass_correct");
        keys.add("key_pass_wrong");
        keys.add("key_spent_time");
        return keys;
    }


    public StatsPrefs(PrefsStore store) {
        super(store);
    }

    public final void incrementPassAll() {
        // Example: a stored 4 is read, pre-incremented and written as 5, while a missing key
        // starts from 0 and writes 1.
        int count = getPassAll();
        store.putInt("key_pass_all", ++count);
    }

    public final int getPassAll() {
        return store.getValue("key_pass_all", 0);
    }

    public final void incrementPassCorrect() {
        int count = getPassCorrect();
        store.putInt("key_pass_correct", ++count);
    }

    public final int getPassCorrect() {
        return store.getValue("key_pass_correct", 0);
    }

    public final void incrementPassWrong() {
        int count = getPassWrong();
        store.putInt("key_pass_wrong", ++count);
    }

    public final int getPassWrong() {
        return store.getValue("key_pass_wrong", 0);
    }

    public final void addSpentTime(long time) {
        long spentTime = getSpentTime();
        // The sum is written back as it is, so a negative time lowers the total.
        store.putLong("key_spent_time", spentTime + time);
    }

    public final long getSpentTime() {
        // 0L rather than 0 keeps the default a Long, matching the long return type.
        return store.getValue("key_spent_time", 0L);
    }
}

/*
 * Turns a count of seconds into short display text, either as words (formatVerbose) or as
 * zero-padded fields (formatClock). Both methods split the count the same way into seconds, whole
 * minutes and hours, and leave the seconds out once the count reaches an hour.
 */
package unnamed;

import android.text.TextUtils;

public final class DurationFormatter {

    /**
     * Non-positive input gives "0 sec". Worked cases: 65 gives "1 min 5 sec", 120 gives "2 min"
     * and 3725 gives "1h 2 min", because the hour branch never appends the 5 leftover seconds.
     */
    public static String formatVerbose(long seconds) {

        if (seconds <= 0) {
            return "0 sec";
        }

        long secs = seconds % 60;
        long minutes = seconds / 60;
        long hours = minutes > 0 ? minutes / 60 : 0;
        String result = "";
        if (hours > 0) {
            result += hours + "h";
            long remainder = minutes - hours * 60;
            if (remainder > 0) {
                result += " " + remainder + " min";
            }

        } else {

            if (minutes > 0) {
                result += minutes + " min";
            }

            if (secs > 0) {

                if (!TextUtils.isEmpty(result)) {
                    result += " ";
                }

                result += secs + " sec";
            }
        }
        return result;
    }

    /**
     * Worked cases: 65 gives "01:05s", 5 gives "05s" and 3725 gives "01:02m", where the hour
     * branch shows hours and minutes and drops the seconds.
     */
    public static String formatClock(long seconds) {

        if (seconds <= 0) {
            return "00:00s";
        }

        long secs = seconds % 60;
        long minutes = seconds / 60;
        long hours = minutes > 0 ? minutes / 60 : 0;

        String result = "";

        if (hours > 0) {
            result += hours > 100 ? String.valueOf(hours) : String.format("%02d", hours);
            result += ":" + String.format("%02d", minutes - hours * 60) + "m";

        } else {

            if (minutes > 0) {
                result += String.format("%02d", minutes) + ":";
            }

            result += String.format("%02d", secs) + "s";
        }

        return result;
    }
}

/*
 * Pins DurationFormatter's two formats for a count of seconds. formatVerbose gives minutes and
 * seconds, but from one hour on only hours and minutes, so 3725 gives "1h 2 min". formatClock
 * gives 45 as "45s", 65 as "01:05s" and 3725 as "01:02m".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DurationFormatterTest {

    @Test
    public void verboseDropsSecondsOnceHoursAppear() {
        assertEquals("0 sec", DurationFormatter.formatVerbose(0));
        assertEquals("2 min 5 sec", DurationFormatter.formatVerbose(125));
        assertEquals("1h 2 min", DurationFormatter.formatVerbose(3725));
        assertEquals("1h", DurationFormatter.formatVerbose(3600));
    }

    @Test
    public void clockShowsSecondsMinutesOrHours() {
        assertEquals("00:00s", DurationFormatter.formatClock(0));
        assertEquals("45s", DurationFormatter.formatClock(45));
        assertEquals("01:05s", DurationFormatter.formatClock(65));
        assertEquals("01:02m", DurationFormatter.formatClock(3725));
    }
}

/*
 * Checks under Robolectric that analytics reach both the Answers session file and the Firebase
 * log, and that AppLog output reaches Android's log. The first test resets the static
 * Analytics.tracker and the FirebaseAnalytics.LOGGED list, then initialises the tracker with the
 * application. It sends a screen view through each registered listener and one event through
 * Analytics.track, then reads back both sinks. readEvents polls the session file because it is
 * written on another thread. The second test shows that a plain ContextWrapper around the
 * application makes track throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void screenViewAndEventReachAnswersFileAndFirebase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Tracker keeps the first context it was given; an earlier test's Application may have set it.
        Analytics.tracker = null;
        // Firebase events collect in a static list shared by all tests, so it is emptied here to
        // make the count of two exact.
        FirebaseAnalytics.LOGGED.clear();

        // A screen view, as BaseViewFragment reports it, then an event, as trackMessage sends it.
        Analytics.init(app);
        // init must run first so that tracker and its listeners exist; each listener gets onScreen
        // directly, as a screen would report itself.
        for (AnalyticsListener listener : Analytics.tracker.listeners) {
            listener.onScreen("Main screen");
        }
        Analytics.track("Rate app", "Rate app", app);

        // The lines follow call order: the screen view first, then the event.
        String[] lines = readEvents(new File(app.getFilesDir(), "session_analytics.tap"), 2);
        JSONObject screen = new JSONObject(lines[0]);
        assertEquals("contentView", screen.getString("predefinedType"));
        assertEquals("Main screen", screen.getJSONObject("predefinedAttributes").getString("contentName"));
        JSONObject event = new JSONObject(lines[1]);
        assertEquals("CUSTOM", event.getString("type"));
        assertEquals("Rate app", event.getString("customType"));

        // Firebase event names have spaces replaced by underscores, e.g. "Main screen" becomes
        // "Main_screen", while the parameter keeps the original text.
        assertEquals(2, FirebaseAnalytics.LOGGED.size());
        assertEquals("Main_screen", FirebaseAnalytics.LOGGED.get(0).name);
        assertEquals("Main screen", FirebaseAnalytics.LOGGED.get(0).params.getString("Screen_Name"));
        assertEquals("Rate_app", FirebaseAnalytics.LOGGED.get(1).name);
        assertEquals("Rate app", FirebaseAnalytics.LOGGED.get(1).params.getString("EVENT_TYPE"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aContextThatIsNoAnalyticsProviderIsRefused() {
        // Cleared so that track cannot reuse a tracker kept from another test's context.
        Analytics.tracker = null;
        Analytics.track("Rate app", "Rate app", new ContextWrapper(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void appLogReachesTheTreePlantedByTheApplication() {
        // Relies on the application having planted a logging tree at startup; the message is
        // written as "name: value".
        AppLog.logInfoWithValue("AnalyticsTest", "size", "3");

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsTest")) {
            // One matching entry under the tag is enough; other lines under the same tag are
            // ignored.
            logged |= item.msg.equals("size: 3");
        }
        assertTrue(logged);
    }

    /** The Answers handler writes on its own executor: waits up to 5 s for the lines. */
    private static String[] readEvents(File file, int count) throws Exception {
        // 50 tries at 100 ms each give the 5 s limit; a file with fewer than count lines is read
        // again on the next try.
        for (int i = 0; i < 50; i++) {
            if (file.exists()) {
                String[] lines = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n");
                if (lines.length >= count) {
                    return lines;
                }
            }
            Thread.sleep(100);
        }
        // fail throws AssertionError, so the null return is never reached.
        fail("no events in " + file);
        return null;
    }
}

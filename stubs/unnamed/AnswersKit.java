// Stand-in for Fabric Answers' com.crashlytics.android.answers.Answers kit, written from this project's
// callers (CrashlyticsKit, AnalyticsTracker): when Fabric starts it, it builds the session analytics
// manager, whose events go to the event file under the files dir. Nothing is sent anywhere.
package unnamed;

import android.util.Log;

public class AnswersKit extends Kit {
    /** Set when events should go to Firebase instead; nothing in this project sets it. */
    boolean firebaseEnabled;
    SessionAnalyticsManager analyticsManager;

    public static AnswersKit getInstance() {
        return Fabric.getKit(AnswersKit.class);
    }

    static void logFirebaseModeEnabledWarning() {
        Log.w("Answers", "Firebase analytics logging is enabled: the Answers event was not recorded");
    }

    @Override
    void onPreExecute() {
        analyticsManager = SessionAnalyticsManager.build(this, getContext());
        analyticsManager.enable();
    }

    @Override
    public Object doInBackground() {
        return null;
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:answers";
    }
}

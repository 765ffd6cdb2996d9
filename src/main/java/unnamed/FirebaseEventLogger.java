/*
 * Sends analytics to Firebase Analytics. Events carry their type under EVENT_TYPE and screens
 * carry their name under Screen_Name. The logged event name is the given name with spaces turned
 * into underscores.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseEventLogger implements AnalyticsListener {

    private final FirebaseAnalytics analytics;

    public FirebaseEventLogger(Context context) {
        // Uses the application context, so no shorter-lived context is kept by the analytics
        // instance.
        analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    @Override
    public final void onEvent(String type, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("EVENT_TYPE", type);
        // Spaces become underscores, e.g. "Quiz Started" logs as "Quiz_Started"; a null name throws.
        String eventName = name.replace(" ", "_");
        analytics.logEvent(eventName, bundle);
    }

    @Override
    public final void onScreen(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("Screen_Name", name);
        // Screen views are logged as ordinary events, e.g. "Main Menu" becomes "Main_Menu".
        String eventName = name.replace(" ", "_");
        analytics.logEvent(eventName, bundle);
    }
}

// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics, written from
// this project's callers (FirebaseEventLogger): nothing is uploaded anywhere; every logged event is
// kept in memory, in order, so that it can be read back.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {

    /** One logged event: its name and its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Every event logged through the instance, oldest first. */
    public static final List<Event> LOGGED = new CopyOnWriteArrayList<>();

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        LOGGED.add(new Event(name, params == null ? null : new Bundle(params)));
    }
}

// Stand-in for Fabric's io.fabric.sdk.android.Kit, written from this project's callers (CrashlyticsKit,
// AnswersEventsHandler): a kit gets the application context from Fabric.with, is prepared on the
// caller's thread (onPreExecute), then runs doInBackground on Fabric's executor.
package unnamed;

import android.content.Context;

public abstract class Kit {
    Context context;

    public Context getContext() {
        return context;
    }

    /** Runs on the thread that calls Fabric.with, before doInBackground. */
    void onPreExecute() {
    }

    public abstract Object doInBackground();

    public abstract String getVersion();

    public abstract String getIdentifier();
}

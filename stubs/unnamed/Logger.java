// Stand-in for Fabric's logger as this project calls it: Logger.report() logs that an Answers task
// failed; Logger.isDebuggable() answers Fabric.isDebuggable().
package unnamed;

import android.util.Log;

public final class Logger {
    Logger() {
    }

    public static void report() {
        Log.e(Fabric.TAG, "An Answers task failed");
    }

    public static boolean isDebuggable() {
        return Fabric.isDebuggable();
    }
}

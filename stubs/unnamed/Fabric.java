// Stand-in for Fabric's io.fabric.sdk.android.Fabric, written from this project's callers: with(Context,
// Kit...) starts the kits (and the kits of a KitGroup) for the application; getKit finds a started kit.
// Nothing is fetched or sent: there is no settings or events backend.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Fabric {
    static final String TAG = "Fabric";
    private static Fabric singleton;

    /** The kits' executors run on daemon threads, so they never keep the process alive. */
    static final ThreadFactory DAEMON_THREADS = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "Fabric");
            thread.setDaemon(true);
            return thread;
        }
    };

    final Context context;
    private final Map<Class<? extends Kit>, Kit> kits = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(DAEMON_THREADS);

    private Fabric(Context context) {
        this.context = context;
    }

    /**
     * A process has one Application; when another one calls (a new Application per test on a test
     * host), the kits start again for it.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        Context application = context.getApplicationContext();
        if (singleton == null || singleton.context != application) {
            Fabric fabric = new Fabric(application);
            for (Kit kit : kits) {
                fabric.add(kit);
            }
            singleton = fabric;
            for (Kit kit : fabric.kits.values()) {
                fabric.start(kit);
            }
        }
        return singleton;
    }

    static synchronized <T extends Kit> T getKit(Class<T> type) {
        if (singleton == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        return type.cast(singleton.kits.get(type));
    }

    static synchronized boolean isDebuggable() {
        return singleton != null && (singleton.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private void add(Kit kit) {
        kits.put(kit.getClass(), kit);
        if (kit instanceof KitGroup) {
            for (Kit dependency : ((KitGroup) kit).getDependencies()) {
                add(dependency);
            }
        }
    }

    private void start(final Kit kit) {
        Log.d(TAG, "Initializing " + kit.getIdentifier() + " [Version: " + kit.getVersion() + "]");
        kit.context = context;
        kit.onPreExecute();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                kit.doInBackground();
            }
        });
    }
}

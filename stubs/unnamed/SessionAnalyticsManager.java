// Stand-in for Fabric Answers' SessionAnalyticsManager, written from this project's callers
// (AnalyticsTracker, ActivityLifecycleObserver): builds the project's AnswersEventsHandler on a
// single background executor, installs the file-backed strategy, and hands it events.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class SessionAnalyticsManager {
    final AnswersEventsHandler eventsHandler;

    SessionAnalyticsManager(AnswersEventsHandler eventsHandler) {
        this.eventsHandler = eventsHandler;
    }

    static SessionAnalyticsManager build(Kit kit, Context context) {
        String versionName = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.report();
        }
        SessionMetadataCollector metadata = new SessionMetadataCollector(context, new IdManager(context),
                CommonUtils.getAppIconHash(context), versionName);
        return new SessionAnalyticsManager(new AnswersEventsHandler(kit, context,
                new AnswersComponents(context, new FilesDirProvider(context)), metadata, new EventTransport(),
                Executors.newSingleThreadScheduledExecutor(Fabric.DAEMON_THREADS), new EventFilter()));
    }

    /** Installs the file-backed strategy on the handler's executor, ahead of any event. */
    void enable() {
        eventsHandler.submit(new EventsStrategyInitTask(eventsHandler));
    }

    void onPredefined(AttributeContainer<?> event) {
        EventRecord record = new EventRecord(SessionLifecycle.PREDEFINED);
        record.predefinedType = event.eventName();
        record.predefinedAttributes = event.attributes.attributes;
        eventsHandler.processEvent(record, false, false);
    }

    void onLifecycleEvent(Activity activity, SessionLifecycle type) {
        EventRecord record = new EventRecord(type);
        record.details = Collections.singletonMap("activity", activity.getClass().getName());
        eventsHandler.processEvent(record, false, false);
    }
}

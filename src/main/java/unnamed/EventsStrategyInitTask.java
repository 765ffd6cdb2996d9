/*
 * Gathers device, app and OS identifiers from the handler's metadata collector into a
 * SessionAnalyticsInfo with a fresh random session id. It then builds a file-backed event queue
 * under the files directory and installs an EnabledEventsStrategy on the handler. It must run off
 * the main thread. Any exception is reported, and the handler's strategy is left as it was.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

import java.io.File;
import java.util.Map;
import java.util.UUID;

final class EventsStrategyInitTask implements Runnable {
    final AnswersEventsHandler handler;

    EventsStrategyInitTask(AnswersEventsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            SessionMetadataCollector metadataCollector = handler.metadataCollector;
            Map<DeviceIdentifierType, String> deviceIdentifiers = metadataCollector.idManager.getDeviceIdentifiers();
            String installId = metadataCollector.idManager.appInstallIdentifier;
            String appIdentifier = metadataCollector.idManager.getAppIdentifier();
            IdManager idManager = metadataCollector.idManager;
            // Limit-ad-tracking is read only when collection is enabled and
            // isPlayServicesAvailable returns false. Otherwise it stays null.
            boolean canReadLimitAdTracking = idManager.collectionEnabled && !SafeUtils.isPlayServicesAvailable(idManager.context);
            Boolean limitAdTrackingEnabled = null;
            if (canReadLimitAdTracking) {
                AdvertisingInfo advertisingInfo = idManager.getAdvertisingInfo();
                // A null AdvertisingInfo also leaves the flag null.
                if (advertisingInfo != null) {
                    limitAdTrackingEnabled = advertisingInfo.limitAdTracking;
                }
            }
            // Map lookup that yields null when the identifier map has no FONT_TOKEN entry.
            String betaDeviceToken = deviceIdentifiers.get(DeviceIdentifierType.FONT_TOKEN);
            String appVersionCode = CommonUtils.getAppVersionCode(metadataCollector.context);
            // The release and incremental strings are each passed through sanitize and joined by a
            // slash into one version string.
            String osVersion = IdManager.sanitize(Build.VERSION.RELEASE) + "/" + IdManager.sanitize(Build.VERSION.INCREMENTAL);
            String deviceModel = IdManager.getDeviceModel();
            // Each run creates a new random UUID, so every initialization starts a new session id.
            String sessionId = UUID.randomUUID().toString();
            SessionAnalyticsInfo sessionAnalyticsInfo = new SessionAnalyticsInfo(
                    installId,
                    sessionId,
                    appIdentifier,
                    limitAdTrackingEnabled,
                    betaDeviceToken,
                    appVersionCode,
                    osVersion,
                    deviceModel,
                    metadataCollector.appIconHash,
                    metadataCollector.appVersionName
            );

            AnswersComponents answersComponents = handler.components;
            // The thread check comes after the metadata is gathered but before the file store is
            // touched. On the main thread it throws, and the catch below reports it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("AnswersFilesManagerProvider cannot be called on the main thread");
            }

            SessionEventTransform transform = new SessionEventTransform();
            TimeProvider timeProvider = new TimeProvider();
            File filesDir = answersComponents.fileStore.getFilesDir();
            // The queue uses two fixed names under the files directory, one for the current file
            // and one for files waiting to be sent.
            FileStoreQueue queue = new FileStoreQueue(
                    answersComponents.context,
                    filesDir,
                    "session_analytics.tap",
                    "session_analytics_to_send"
            );

            SessionAnalyticsFilesManager sessionAnalyticsFilesManager = new SessionAnalyticsFilesManager(
                    answersComponents.context,
                    transform,
                    timeProvider,
                    queue
            );
            // The handler is registered as the listener, so the file manager can call back into it
            // as a SessionEventsListener.
            sessionAnalyticsFilesManager.setListener(handler);
            // The strategy is assigned last, so a failure in any earlier step keeps the previous
            // strategy in place.
            handler.eventsStrategy = new EnabledEventsStrategy(
                    handler.kit,
                    handler.context,
                    handler.executor,
                    sessionAnalyticsFilesManager,
                    handler.transport,
                    sessionAnalyticsInfo,
                    handler.filter
            );
        } catch (Exception e) {
            Logger.report();
        }
    }
}

// Stand-in for Fabric Answers' session event metadata, written from this project's
// EventsStrategyInitTask: written with every event.
package unnamed;

public final class SessionAnalyticsInfo {
    final String installId;
    final String sessionId;
    final String appId;
    final Boolean limitAdTrackingEnabled;
    final String betaDeviceToken;
    final String appVersionCode;
    final String osVersion;
    final String deviceModel;
    final String appIconHash;
    final String appVersionName;

    SessionAnalyticsInfo(String installId, String sessionId, String appId, Boolean limitAdTrackingEnabled, String betaDeviceToken, String appVersionCode, String osVersion, String deviceModel, String appIconHash, String appVersionName) {
        this.installId = installId;
        this.sessionId = sessionId;
        this.appId = appId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        this.betaDeviceToken = betaDeviceToken;
        this.appVersionCode = appVersionCode;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.appIconHash = appIconHash;
        this.appVersionName = appVersionName;
    }
}

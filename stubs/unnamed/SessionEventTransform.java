// Stand-in for Fabric Answers' SessionEventTransform, written from this project's
// EventsStrategyInitTask: turns one event and the session metadata into a JSON object.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEventTransform {
    JSONObject toJson(EventRecord event, SessionAnalyticsInfo info, long timestamp) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("installationId", info.installId);
        json.put("sessionId", info.sessionId);
        json.put("appBundleId", info.appId);
        json.put("limitAdTrackingEnabled", info.limitAdTrackingEnabled);
        json.put("advertisingId", info.betaDeviceToken);
        json.put("appVersionCode", info.appVersionCode);
        json.put("osVersion", info.osVersion);
        json.put("deviceModel", info.deviceModel);
        json.put("appIconHash", info.appIconHash);
        json.put("appVersionName", info.appVersionName);
        json.put("timestamp", timestamp);
        json.put("type", event.type.name());
        if (event.details != null) json.put("details", new JSONObject(event.details));
        json.put("customType", event.customType);
        if (event.customAttributes != null) json.put("customAttributes", new JSONObject(event.customAttributes));
        json.put("predefinedType", event.predefinedType);
        if (event.predefinedAttributes != null) json.put("predefinedAttributes", new JSONObject(event.predefinedAttributes));
        return json;
    }
}

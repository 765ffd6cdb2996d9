// Stand-in for Fabric Answers' session metadata collector, written from this project's
// EventsStrategyInitTask: the id manager, context, app icon hash and version name it reads.
package unnamed;

import android.content.Context;

public final class SessionMetadataCollector {
    final Context context;
    final IdManager idManager;
    final String appIconHash;
    final String appVersionName;

    SessionMetadataCollector(Context context, IdManager idManager, String appIconHash, String appVersionName) {
        this.context = context;
        this.idManager = idManager;
        this.appIconHash = appIconHash;
        this.appVersionName = appVersionName;
    }
}

// Stand-in for Fabric's Beta kit, written from this project's CrashlyticsKit, which groups it: it
// starts with the group and has no work of its own here (no backend).
package unnamed;

public class BetaKit extends Kit {
    @Override
    public Object doInBackground() {
        return null;
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:beta";
    }
}

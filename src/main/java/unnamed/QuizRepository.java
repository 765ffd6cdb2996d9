package unnamed;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The Application: sets up preferences, the database, logging, the analytics kits and the
 * injection graph, and hands the analytics listeners to Tracker.
 */
public class QuizRepository extends BaseInjectedActivity {

    @Override
    protected void initApplication() {
        // Preferences first: the database migration reads them.
        PrefsHelper.init(this);
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(5)
                .migration(new DatabaseMigration(this))
                .build());
        Timber.plant(new Timber.DebugTree());
        Fabric.with(this, new CrashlyticsKit());
        new ActivityComponent(this).inject(this);
    }

    @Override
    public List<AnalyticsListener> getListeners() {
        List<AnalyticsListener> listeners = new ArrayList<>();
        listeners.add(new AnalyticsTracker());
        listeners.add(new FirebaseEventLogger(this));
        return listeners;
    }
}

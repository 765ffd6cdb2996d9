/*
 * Wires the application's object graph by hand, in the manner of Dagger's generated code. The
 * constructor makes one provider for each dependency, in an order where a provider exists before
 * any provider built on it. The field providers are the shared state that the activity
 * subcomponents read back. inject then gives the application a dispatching injector that picks an
 * activity's subcomponent factory by the activity's class.
 */
package unnamed;

import com.support.screen.HomeActivity;
import com.support.screen.TestActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import io.realm.Realm;

import java.util.Collections;

import javax.inject.Provider;

/**
 * The application graph. Its providers are unscoped: every get() builds a new instance, and realm
 * opens a new Realm each time, which the repository built on it closes. The activity subcomponents
 * read the package-visible fields.
 */
final class ActivityComponent {
    /**
     * Wraps the application object so that its get() returns that same instance to the providers
     * built on it.
     */
    private Provider<QuizRepository> app;

    private Provider<PrefsStore> prefsStore;

    /**
     * Package-visible so the activity subcomponents can use this provider directly.
     */
    Provider<Realm> realm;

    Provider<AppSettings> settings;

    Provider<CategoryPrefs> categoryPrefs;

    Provider<StatsPrefs> statsPrefs;

    Provider<RemoveAfterCorrectPrefs> removeAfterCorrectPrefs;

    Provider<RepositoryHolder> repositoryHolder;

    Provider<StorageStore> storageStore;

    Provider<TransferTaskFactory> transferTaskFactory;

    Provider<ActivityInjectorFactory> homeActivityInjectorFactory;

    Provider<ActivityInjectorFactory> testActivityInjectorFactory;

    ActivityComponent(QuizRepository application) {
        this.app = InstanceFactory.create(application);
        // Must be set before the four preference providers that take it below; otherwise they
        // would receive null.
        this.prefsStore = SharedPrefsStoreProvider.getInstance();
        this.realm = new RealmProvider(new RealmModule());
        this.settings = new AppSettingsProvider(this.prefsStore);
        this.categoryPrefs = new CategoryPrefsProvider(this.prefsStore);
        this.statsPrefs = new StatsPrefsProvider(this.prefsStore);
        this.removeAfterCorrectPrefs = new RemoveAfterCorrectPrefsProvider(this.prefsStore);
        // app must already be assigned, since this provider and transferTaskFactory read it.
        this.repositoryHolder = new RepositoryHolderProvider(this.app);
        this.storageStore = TaskFactorySingleton.getInstance();
        this.transferTaskFactory = new TransferTaskFactoryProvider(this.app);
        // Each activity subcomponent factory is created anew on every request.
        this.homeActivityInjectorFactory = () -> new ParentComponentFactory(this, (byte) 0);
        // The byte argument only selects a package constructor; its value is not used.
        this.testActivityInjectorFactory = () -> new ActivityComponentBinding(this, (byte) 0);
    }

    /**
     * Must run before any activity asks the application for its injector, since it is what assigns
     * instance.injector.
     */
    void inject(QuizRepository instance) {
        // The raw Provider casts let the typed providers enter a map of AndroidInjector.Factory
        // providers. Only HomeActivity and TestActivity have entries, and the map keyed by class
        // name is left empty.
        instance.injector = DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
                .put(HomeActivity.class, (Provider) this.homeActivityInjectorFactory)
                .put(TestActivity.class, (Provider) this.testActivityInjectorFactory).build(), Collections.emptyMap());
    }
}

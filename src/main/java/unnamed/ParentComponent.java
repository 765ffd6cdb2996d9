/*
 * Builds the dependency graph for one HomeActivity and injects that activity's fields from it. The
 * private constructor wraps the given activity in an instance provider and derives every other
 * provider from it, so the fields must be wired in the order shown. inject() draws on these
 * providers and on the shared activityComponent. injector() assembles the class-to-factory map
 * that lets the activity hand its fragments on to their own subcomponents, which in turn read this
 * object's fields.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.support.screen.HomeActivity;
import com.support.screen.TestActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Per-HomeActivity graph. It is also the parent of the eight home fragment subcomponents, which
 * read activityComponent, topCategoryActivityProvider and injector() from it.
 */
final class ParentComponent implements ActivityInjector {
    /**
     * The enclosing graph: inject() takes settings from it, and injector() takes the two activity
     * injector factories from it.
     */
    final ActivityComponent activityComponent;

    /**
     * Returns the single HomeActivity given to the constructor; every other provider here starts
     * from it.
     */
    private Provider<HomeActivity> homeActivityProvider;

    /**
     * This is package-visible because the fragment subcomponents assign their context from it.
     */
    Provider<TopCategoryActivity> topCategoryActivityProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the controller and later calls return that
     * same instance for this component.
     */
    private Provider<TestActions> testActionsProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<ToolbarConfig> toolbarConfigProvider;

    private Provider<ActivityHolder> activityHolderProvider;

    private Provider<MainFragmentSubcomponentFactory> mainFragmentSubcomponentFactoryProvider;

    private Provider<CategoryFragmentSubcomponentFactory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FavoriteFragmentSubcomponentFactory> favoriteFragmentSubcomponentFactoryProvider;

    private Provider<HistoryFragmentSubcomponentFactory> historyFragmentSubcomponentFactoryProvider;

    private Provider<PassWrongTestFragmentSubcomponentFactory> passWrongTestFragmentSubcomponentFactoryProvider;

    private Provider<QuestionCountFragmentSubcomponentFactory> questionCountFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentSubcomponentFactory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentSubcomponentFactory> statisticsFragmentSubcomponentFactoryProvider;

    /**
     * Package-visible entry point for ParentComponentFactory; all the wiring happens in the
     * private constructor it forwards to.
     */
    ParentComponent(ActivityComponent activityComponent, HomeActivity instance, byte unused) {
        this(activityComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        // Any other type fails this cast with ClassCastException.
        HomeActivity activity = (HomeActivity) instance;
        // Each get() here goes through a DoubleCheck provider, so a second inject() on the same
        // component hands out the same objects again.
        activity.controller = testActionsProvider.get();
        activity.fragmentManager = fragmentManagerProvider.get();
        // injector() builds a new map on each call, so this field gets its own dispatching
        // injector.
        activity.injector = injector();
        HeaderInjector.injectHeader(activity, toolbarConfigProvider.get());
        ActivityFieldInjector.injectRouter(activity, activityHolderProvider.get());
        // Settings come from activityComponent rather than from this graph, so every activity
        // built under it shares them.
        ActivityFieldInjector.injectPreferences(activity, activityComponent.settings.get());
    }

    /**
     * topCategoryActivityProvider must be set before every line that reads it.
     */
    private ParentComponent(ActivityComponent activityComponent, HomeActivity instance) {
        this.activityComponent = activityComponent;
        // The InstanceFactory returns the given activity on every get() and builds nothing.
        this.homeActivityProvider = InstanceFactory.create(instance);
        // The raw Provider cast lets the HomeActivity provider serve where a TopCategoryActivity
        // provider is expected, and the DoubleCheck wrapper caches the result.
        this.topCategoryActivityProvider = DoubleCheck.provider((Provider) this.homeActivityProvider);
        // This line, 162, 172 and 173 all read topCategoryActivityProvider, so they must stay
        // after 160 or they would capture a null provider.
        this.testActionsProvider = DoubleCheck.provider(new TestActionsFactory(this.topCategoryActivityProvider));
        this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create((Provider) this.topCategoryActivityProvider));
        // Each fragment subcomponent factory is created anew on every request.
        this.mainFragmentSubcomponentFactoryProvider = () -> new MainFragmentSubcomponentFactoryImpl(this, (byte) 0);
        // These lambdas capture this, and each fragment subcomponent factory built from them reads
        // this component's fields.
        this.categoryFragmentSubcomponentFactoryProvider = () -> new CategoryFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.favoriteFragmentSubcomponentFactoryProvider = () -> new FavoriteFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.historyFragmentSubcomponentFactoryProvider = () -> new HistoryFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.passWrongTestFragmentSubcomponentFactoryProvider = () -> new PassWrongTestFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.questionCountFragmentSubcomponentFactoryProvider = () -> new QuestionCountFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.settingsFragmentSubcomponentFactoryProvider = () -> new SettingsFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.statisticsFragmentSubcomponentFactoryProvider = () -> new StatisticsFragmentSubcomponentFactoryImpl(this, (byte) 0);
        // Like the providers before it, this one is cached, so the toolbar config built from the
        // activity is made at most once for this component.
        this.toolbarConfigProvider = DoubleCheck.provider(new ToolbarConfigFactory(this.topCategoryActivityProvider));
        this.activityHolderProvider = DoubleCheck.provider(ActivityHolderFactory.create((Provider) this.topCategoryActivityProvider));
    }

    // Maps each injectable class to the factory of its subcomponent: the two activities from
    // activityComponent and the eight home fragments. A new map is built on every call.
    final DispatchingAndroidInjector<Object> injector() {
        // The map is sized for its ten keys, and the empty second map means no injectors are keyed
        // by class name. An object whose class is not a key cannot be injected through the result.
        return DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
                .put(HomeActivity.class, (Provider) this.activityComponent.homeActivityInjectorFactory)
                .put(TestActivity.class, (Provider) this.activityComponent.testActivityInjectorFactory)
                .put(MainFragment.class, (Provider) this.mainFragmentSubcomponentFactoryProvider)
                .put(CategoryFragment.class, (Provider) this.categoryFragmentSubcomponentFactoryProvider)
                .put(FavoriteFragment.class, (Provider) this.favoriteFragmentSubcomponentFactoryProvider)
                .put(HistoryFragment.class, (Provider) this.historyFragmentSubcomponentFactoryProvider)
                .put(PassWrongTestFragment.class, (Provider) this.passWrongTestFragmentSubcomponentFactoryProvider)
                .put(QuestionCountFragment.class, (Provider) this.questionCountFragmentSubcomponentFactoryProvider)
                .put(SettingsFragment.class, (Provider) this.settingsFragmentSubcomponentFactoryProvider)
                .put(StatisticsFragment.class, (Provider) this.statisticsFragmentSubcomponentFactoryProvider).build(), Collections.emptyMap());
    }
}

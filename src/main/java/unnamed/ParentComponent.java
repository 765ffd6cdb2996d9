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
 * read providers, base and injector() from it.
 */
final class ParentComponent implements ActivityInjector {
    final ActivityComponent providers;

    private Provider<HomeActivity> activityProvider;

    /**
     * This is package-visible because the fragment subcomponents assign their context from it.
     */
    Provider<TopCategoryActivity> base;

    private Provider<TestActions> testActionsProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<ToolbarConfig> toolbarConfigProvider;

    private Provider<ActivityHolder> activityHolderProvider;

    private Provider<MainFragmentSubcomponentFactory> mainFragmentBindingProvider;

    private Provider<CategoryFragmentSubcomponentFactory> categoryFragmentBindingProvider;

    private Provider<FavoriteFragmentSubcomponentFactory> favoriteFragmentBindingProvider;

    private Provider<HistoryFragmentSubcomponentFactory> historyFragmentBindingProvider;

    private Provider<PassWrongTestFragmentSubcomponentFactory> passWrongTestFragmentBindingProvider;

    private Provider<QuestionCountFragmentSubcomponentFactory> questionCountFragmentBindingProvider;

    private Provider<SettingsFragmentSubcomponentFactory> settingsFragmentBindingProvider;

    private Provider<StatisticsFragmentSubcomponentFactory> statisticsFragmentBindingProvider;

    ParentComponent(ActivityComponent providers, HomeActivity instance, byte unused) {
        this(providers, instance);
    }

    @Override
    public final void inject(Object instance) {
        // Any other type fails this cast with ClassCastException.
        HomeActivity instance2 = (HomeActivity) instance;
        instance2.controller = testActionsProvider.get();
        instance2.fragmentManager = fragmentManagerProvider.get();
        instance2.injector = injector();
        HeaderInjector.injectHeader(instance2, toolbarConfigProvider.get());
        ActivityFieldInjector.injectRouter(instance2, activityHolderProvider.get());
        ActivityFieldInjector.injectPreferences(instance2, providers.settings.get());
    }

    /**
     * base must be set before every line that reads it.
     */
    private ParentComponent(ActivityComponent providers, HomeActivity instance) {
        this.providers = providers;
        this.activityProvider = InstanceFactory.create(instance);
        this.base = DoubleCheck.provider((Provider) this.activityProvider);
        this.testActionsProvider = DoubleCheck.provider(new TestActionsFactory(this.base));
        this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create((Provider) this.base));
        // Each fragment subcomponent factory is created anew on every request.
        this.mainFragmentBindingProvider = () -> new MainFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.categoryFragmentBindingProvider = () -> new CategoryFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.favoriteFragmentBindingProvider = () -> new FavoriteFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.historyFragmentBindingProvider = () -> new HistoryFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.passWrongTestFragmentBindingProvider = () -> new PassWrongTestFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.questionCountFragmentBindingProvider = () -> new QuestionCountFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.settingsFragmentBindingProvider = () -> new SettingsFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.statisticsFragmentBindingProvider = () -> new StatisticsFragmentSubcomponentFactoryImpl(this, (byte) 0);
        this.toolbarConfigProvider = DoubleCheck.provider(new ToolbarConfigFactory(this.base));
        this.activityHolderProvider = DoubleCheck.provider(ActivityHolderFactory.create((Provider) this.base));
    }

    // Maps each injectable class to the factory of its subcomponent: the two activities from
    // providers and the eight home fragments. A new map is built on every call.
    final DispatchingAndroidInjector<Object> injector() {
        return DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
                .put(HomeActivity.class, (Provider) this.providers.homeActivityInjectorFactory)
                .put(TestActivity.class, (Provider) this.providers.testActivityInjectorFactory)
                .put(MainFragment.class, (Provider) this.mainFragmentBindingProvider)
                .put(CategoryFragment.class, (Provider) this.categoryFragmentBindingProvider)
                .put(FavoriteFragment.class, (Provider) this.favoriteFragmentBindingProvider)
                .put(HistoryFragment.class, (Provider) this.historyFragmentBindingProvider)
                .put(PassWrongTestFragment.class, (Provider) this.passWrongTestFragmentBindingProvider)
                .put(QuestionCountFragment.class, (Provider) this.questionCountFragmentBindingProvider)
                .put(SettingsFragment.class, (Provider) this.settingsFragmentBindingProvider)
                .put(StatisticsFragment.class, (Provider) this.statisticsFragmentBindingProvider).build(), Collections.emptyMap());
    }
}

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Wires one StatisticsFragment. Its presenter takes statsPrefs and the fragment acting as
 * StatisticsView.
 */
final class StatisticsFragmentSubcomponentImpl implements StatisticsFragmentSubcomponent {
    final ParentComponent component;

    private Provider<StatisticsFragment> statisticsHolder;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<StatisticsView> viewProvider;

    private Provider<StatisticsPresenter> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    StatisticsFragmentSubcomponentImpl(ParentComponent parentComponent, StatisticsFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        StatisticsFragment instance2 = (StatisticsFragment) instance;
        instance2.context = component.base.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.get();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private StatisticsFragmentSubcomponentImpl(ParentComponent parentComponent, StatisticsFragment instance) {
        this.component = parentComponent;
        this.statisticsHolder = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.statisticsHolder);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.viewProvider = DoubleCheck.provider((Provider) this.statisticsHolder);
        this.presenterProvider = DoubleCheck.provider(new StatisticsPresenterFactory(parentComponent.providers.statsPrefs, this.viewProvider));
    }
}

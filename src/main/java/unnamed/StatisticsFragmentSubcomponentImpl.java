package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one StatisticsFragment. Its presenter takes statsPrefs and the fragment acting as
 * StatisticsView.
 */
final class StatisticsFragmentSubcomponentImpl implements StatisticsFragmentSubcomponent {
    final ParentComponent component;

    private esp<StatisticsFragment> statisticsHolder;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<StatisticsView> viewProvider;

    private esp<StatisticsPresenter> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    StatisticsFragmentSubcomponentImpl(ParentComponent parentComponent, StatisticsFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void a(Object instance) {
        StatisticsFragment instance2 = (StatisticsFragment) instance;
        instance2.viewModel = component.base.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.a();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private StatisticsFragmentSubcomponentImpl(ParentComponent parentComponent, StatisticsFragment instance) {
        this.component = parentComponent;
        this.statisticsHolder = eaq.a(instance);
        this.fragmentProvider = eao.a(this.statisticsHolder);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.viewProvider = eao.a(this.statisticsHolder);
        this.presenterProvider = eao.a(new StatisticsPresenterFactory(parentComponent.providers.statsPrefs, this.viewProvider));
    }
}

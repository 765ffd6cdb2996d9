package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one HistoryFragment. The fragment instance also serves as the presenter's HistoryView.
 */
final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {
    final ParentComponent component;

    private esp<HistoryFragment> historyProvider;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<TestResultRepository> resultRepositoryProvider;

    private esp<HistoryView> viewProvider;

    private esp<HistoryPresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    HistoryFragmentSubcomponentImpl(ParentComponent parentComponent, HistoryFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void a(Object instance) {
        HistoryFragment instance2 = (HistoryFragment) instance;
        instance2.viewModel = component.base.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.a();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private HistoryFragmentSubcomponentImpl(ParentComponent parentComponent, HistoryFragment instance) {
        this.component = parentComponent;
        this.historyProvider = eaq.a(instance);
        this.fragmentProvider = eao.a(this.historyProvider);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.resultRepositoryProvider = TestResultRepositoryFactory.create(parentComponent.providers.realm);
        // This shares its source with fragmentProvider, so the view is the fragment itself.
        this.viewProvider = eao.a(this.historyProvider);
        this.presenterProvider = eao.a(new HistoryPresenterFactory(this.resultRepositoryProvider, this.viewProvider));
    }
}

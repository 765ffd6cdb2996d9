package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one MainFragment. The fragment instance also serves as the presenter's MainFragmentView.
 */
final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
    final ParentComponent component;

    private esp<MainFragment> mainProvider;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<MainRepository> repositoryProvider;

    private esp<MainFragmentView> viewProvider;

    private esp<MainPresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    MainFragmentSubcomponentImpl(ParentComponent parentComponent, MainFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void a(Object instance) {
        MainFragment instance2 = (MainFragment) instance;
        instance2.viewModel = component.base.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.a();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private MainFragmentSubcomponentImpl(ParentComponent parentComponent, MainFragment instance) {
        this.component = parentComponent;
        this.mainProvider = eaq.a(instance);
        this.fragmentProvider = eao.a(this.mainProvider);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // This is a plain factory on the shared realm, not wrapped by eao.a like the presenter.
        this.repositoryProvider = new MainRepositoryFactory(component.providers.realm);
        this.viewProvider = eao.a(this.mainProvider);
        this.presenterProvider = eao.a(new MainPresenterFactory(component.providers.settings, this.component.providers.transferTask, this.component.providers.categoryPrefs, this.component.providers.storageStore, this.repositoryProvider, this.viewProvider));
    }
}

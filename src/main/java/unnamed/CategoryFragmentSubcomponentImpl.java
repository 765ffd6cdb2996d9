package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one CategoryFragment. The same fragment instance backs the Fragment, child fragment
 * manager and ProductCategoryView bindings.
 */
final class CategoryFragmentSubcomponentImpl implements CategoryFragmentSubcomponent {
    final ParentComponent component;

    private esp<CategoryFragment> categoryProvider;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<TestResultRepository> menuProvider;

    private esp<CategoryRepository> listenerProvider;

    private esp<TestTitleRepository> adapterProvider;

    private esp<ProductCategoryView> viewModelProvider;

    private esp<ProductCategoryPresenter> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored. Callers pass (byte) 0.
     */
    CategoryFragmentSubcomponentImpl(ParentComponent parentComponent, CategoryFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void a(Object instance) {
        // Any other type fails this cast with ClassCastException.
        CategoryFragment instance2 = (CategoryFragment) instance;
        instance2.viewModel = component.base.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.a();
    }

    /**
     * Assign fields in dependency order. Each factory receives a field's current value, so a line
     * moved above the one it reads passes null.
     */
    private CategoryFragmentSubcomponentImpl(ParentComponent parentComponent, CategoryFragment instance) {
        this.component = parentComponent;
        this.categoryProvider = eaq.a(instance);
        this.fragmentProvider = eao.a(this.categoryProvider);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.menuProvider = TestResultRepositoryFactory.create(component.providers.realm);
        esp<LocalDatabase> realm = component.providers.realm;
        this.listenerProvider = new CategoryRepositoryFactory(realm);
        this.adapterProvider = new TestTitleRepositoryFactory(this.component.providers.realm);
        // This has the same source as fragmentProvider, so the presenter's view is the fragment
        // itself.
        this.viewModelProvider = eao.a(this.categoryProvider);
        // All three repositories are built on the same component.providers.realm.
        this.presenterProvider = eao.a(new ProductCategoryPresenterFactory(this.menuProvider, this.listenerProvider, this.component.providers.storageStore, this.component.providers.transferTask, this.adapterProvider, this.component.providers.repositoryHolder, this.viewModelProvider));
    }
}

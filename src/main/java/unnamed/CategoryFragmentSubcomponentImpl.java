package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Wires one CategoryFragment. The same fragment instance backs the Fragment, child fragment
 * manager and ProductCategoryView bindings.
 */
final class CategoryFragmentSubcomponentImpl implements CategoryFragmentSubcomponent {
    final ParentComponent component;

    private Provider<CategoryFragment> categoryProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<TestResultRepository> menuProvider;

    private Provider<CategoryRepository> listenerProvider;

    private Provider<TestTitleRepository> adapterProvider;

    private Provider<ProductCategoryView> viewModelProvider;

    private Provider<ProductCategoryPresenter> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored. Callers pass (byte) 0.
     */
    CategoryFragmentSubcomponentImpl(ParentComponent parentComponent, CategoryFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        // Any other type fails this cast with ClassCastException.
        CategoryFragment instance2 = (CategoryFragment) instance;
        instance2.context = component.base.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.get();
    }

    /**
     * Assign fields in dependency order. Each factory receives a field's current value, so a line
     * moved above the one it reads passes null.
     */
    private CategoryFragmentSubcomponentImpl(ParentComponent parentComponent, CategoryFragment instance) {
        this.component = parentComponent;
        this.categoryProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.categoryProvider);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.menuProvider = TestResultRepositoryFactory.create(component.providers.realm);
        Provider<Realm> realm = component.providers.realm;
        this.listenerProvider = new CategoryRepositoryFactory(realm);
        this.adapterProvider = new TestTitleRepositoryFactory(this.component.providers.realm);
        // This has the same source as fragmentProvider, so the presenter's view is the fragment
        // itself.
        this.viewModelProvider = DoubleCheck.provider((Provider) this.categoryProvider);
        // All three repositories are built on the same component.providers.realm.
        this.presenterProvider = DoubleCheck.provider(new ProductCategoryPresenterFactory(this.menuProvider, this.listenerProvider, this.component.providers.storageStore, this.component.providers.transferTask, this.adapterProvider, this.component.providers.repositoryHolder, this.viewModelProvider));
    }
}

/*
 * Builds and applies the injection graph for one CategoryFragment. The private constructor wires
 * providers from the fragment instance and the parent's activityComponent, each after the
 * providers it depends on. inject then copies the parent's context and injector and this graph's
 * child fragment manager and presenter into the fragment. The fragment, view, child fragment
 * manager and presenter providers are wrapped in DoubleCheck, so each yields one cached object per
 * subcomponent.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class CategoryFragmentSubcomponentImpl implements CategoryFragmentSubcomponent {
    final ParentComponent parentComponent;

    private Provider<CategoryFragment> categoryFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<TestResultRepository> testResultRepositoryProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<TestTitleRepository> testTitleRepositoryProvider;

    private Provider<ProductCategoryView> viewProvider;

    private Provider<ProductCategoryPresenter> presenterProvider;

    /**
     * The factory calls this package-visible constructor. The byte argument is ignored and only
     * selects this overload over the private one.
     */
    CategoryFragmentSubcomponentImpl(ParentComponent parentComponent, CategoryFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        // inject writes into whatever fragment it is given, but the presenter's view is always the
        // instance captured in the constructor. Any other type throws ClassCastException.
        CategoryFragment fragment = (CategoryFragment) instance;
        fragment.context = parentComponent.topCategoryActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        fragment.androidInjector = parentComponent.injector();
        // The first get builds the presenter, which pulls viewProvider and so the captured
        // fragment. Later calls return that same presenter.
        fragment.presenter = presenterProvider.get();
    }

    private CategoryFragmentSubcomponentImpl(ParentComponent parentComponent, CategoryFragment instance) {
        this.parentComponent = parentComponent;
        this.categoryFragmentProvider = InstanceFactory.create(instance);
        // A raw cast lets the captured instance serve as a plain Fragment for the child fragment
        // manager provider.
        this.fragmentProvider = DoubleCheck.provider((Provider) this.categoryFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.testResultRepositoryProvider = TestResultRepositoryFactory.create(parentComponent.activityComponent.realm);
        this.categoryRepositoryProvider = new CategoryRepositoryFactory(parentComponent.activityComponent.realm);
        this.testTitleRepositoryProvider = new TestTitleRepositoryFactory(this.parentComponent.activityComponent.realm);
        // This wraps the same instance again as ProductCategoryView, so the presenter's view is
        // this fragment.
        this.viewProvider = DoubleCheck.provider((Provider) this.categoryFragmentProvider);
        // All three repositories are built on the same parentComponent.activityComponent.realm.
        this.presenterProvider = DoubleCheck.provider(new ProductCategoryPresenterFactory(this.testResultRepositoryProvider, this.categoryRepositoryProvider, this.parentComponent.activityComponent.storageStore, this.parentComponent.activityComponent.transferTaskFactory, this.testTitleRepositoryProvider, this.parentComponent.activityComponent.repositoryHolder, this.viewProvider));
    }
}

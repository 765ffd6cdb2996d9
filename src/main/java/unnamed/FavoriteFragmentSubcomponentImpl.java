/*
 * Wires and applies the graph for one FavoriteFragment. The private constructor builds providers
 * from the fragment instance and the parent's realm. inject then fills the fragment's context,
 * child fragment manager, dispatching injector and presenter from them. The presenter is built
 * once per subcomponent, on its first get.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class FavoriteFragmentSubcomponentImpl implements FavoriteFragmentSubcomponent {
    final ParentComponent parentComponent;

    private Provider<FavoriteFragment> favoriteFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<TestQuestionsRepository> testQuestionsRepositoryProvider;

    private Provider<FavoriteView> viewProvider;

    private Provider<CourseDownloadPresenterImpl> presenterProvider;

    FavoriteFragmentSubcomponentImpl(ParentComponent parentComponent, FavoriteFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        FavoriteFragment fragment = (FavoriteFragment) instance;
        // The context comes from the parent component, not from this graph, so every fragment
        // under that parent reads the same provider.
        fragment.context = parentComponent.topCategoryActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        fragment.androidInjector = parentComponent.injector();
        fragment.presenter = presenterProvider.get();
    }

    private FavoriteFragmentSubcomponentImpl(ParentComponent parentComponent, FavoriteFragment instance) {
        this.parentComponent = parentComponent;
        this.favoriteFragmentProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.favoriteFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.testQuestionsRepositoryProvider = TestQuestionsRepositoryFactory.create(parentComponent.activityComponent.realm);
        this.viewProvider = DoubleCheck.provider((Provider) this.favoriteFragmentProvider);
        // The presenter receives the repository provider and the fragment itself as its view.
        // DoubleCheck keeps it a single instance for this subcomponent.
        this.presenterProvider = DoubleCheck.provider(new CourseDownloadPresenterFactory(this.testQuestionsRepositoryProvider, this.viewProvider));
    }
}

/*
 * Wires and applies the graph for one MainFragment. The constructor combines the fragment instance
 * with the parent's activityComponent values (settings, transfer task factory, category prefs,
 * storage store and realm) into a cached MainPresenterImpl provider. inject assigns context and
 * injector from the parent, and the child fragment manager and presenter from this graph.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
    final ParentComponent parentComponent;

    private Provider<MainFragment> mainFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<LastTestRepository> lastTestRepositoryProvider;

    private Provider<MainFragmentView> viewProvider;

    private Provider<MainPresenterImpl> presenterProvider;

    MainFragmentSubcomponentImpl(ParentComponent parentComponent, MainFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        MainFragment fragment = (MainFragment) instance;
        fragment.context = parentComponent.topCategoryActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        // The injector is taken from the parent on every inject rather than being held in this
        // class.
        fragment.androidInjector = parentComponent.injector();
        // The presenter is assigned last. Its first get builds it with the captured fragment as
        // its MainFragmentView.
        fragment.presenter = presenterProvider.get();
    }

    private MainFragmentSubcomponentImpl(ParentComponent parentComponent, MainFragment instance) {
        this.parentComponent = parentComponent;
        this.mainFragmentProvider = InstanceFactory.create(instance);
        // The raw cast lets the captured fragment feed the child fragment manager provider.
        // DoubleCheck caches it per subcomponent.
        this.fragmentProvider = DoubleCheck.provider((Provider) this.mainFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // This is a plain factory on the shared realm, not wrapped by DoubleCheck.provider like the presenter.
        this.lastTestRepositoryProvider = new LastTestRepositoryFactory(parentComponent.activityComponent.realm);
        this.viewProvider = DoubleCheck.provider((Provider) this.mainFragmentProvider);
        this.presenterProvider = DoubleCheck.provider(new MainPresenterFactory(parentComponent.activityComponent.settings, this.parentComponent.activityComponent.transferTaskFactory, this.parentComponent.activityComponent.categoryPrefs, this.parentComponent.activityComponent.storageStore, this.lastTestRepositoryProvider, this.viewProvider));
    }
}

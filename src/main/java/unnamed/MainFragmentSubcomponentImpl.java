package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Wires one MainFragment. The fragment instance also serves as the presenter's MainFragmentView.
 */
final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
    final ParentComponent component;

    private Provider<MainFragment> mainProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<LastTestRepository> repositoryProvider;

    private Provider<MainFragmentView> viewProvider;

    private Provider<MainPresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    MainFragmentSubcomponentImpl(ParentComponent parentComponent, MainFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        MainFragment instance2 = (MainFragment) instance;
        instance2.context = component.base.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.get();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private MainFragmentSubcomponentImpl(ParentComponent parentComponent, MainFragment instance) {
        this.component = parentComponent;
        this.mainProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.mainProvider);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // This is a plain factory on the shared realm, not wrapped by DoubleCheck.provider like the presenter.
        this.repositoryProvider = new LastTestRepositoryFactory(component.providers.realm);
        this.viewProvider = DoubleCheck.provider((Provider) this.mainProvider);
        this.presenterProvider = DoubleCheck.provider(new MainPresenterFactory(component.providers.settings, this.component.providers.transferTask, this.component.providers.categoryPrefs, this.component.providers.storageStore, this.repositoryProvider, this.viewProvider));
    }
}

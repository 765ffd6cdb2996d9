package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Wires one HistoryFragment. The fragment instance also serves as the presenter's HistoryView.
 */
final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {
    final ParentComponent component;

    private Provider<HistoryFragment> historyProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<TestResultRepository> resultRepositoryProvider;

    private Provider<HistoryView> viewProvider;

    private Provider<HistoryPresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    HistoryFragmentSubcomponentImpl(ParentComponent parentComponent, HistoryFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        HistoryFragment instance2 = (HistoryFragment) instance;
        instance2.context = component.base.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.get();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private HistoryFragmentSubcomponentImpl(ParentComponent parentComponent, HistoryFragment instance) {
        this.component = parentComponent;
        this.historyProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.historyProvider);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.resultRepositoryProvider = TestResultRepositoryFactory.create(parentComponent.providers.realm);
        // This shares its source with fragmentProvider, so the view is the fragment itself.
        this.viewProvider = DoubleCheck.provider((Provider) this.historyProvider);
        this.presenterProvider = DoubleCheck.provider(new HistoryPresenterFactory(this.resultRepositoryProvider, this.viewProvider));
    }
}

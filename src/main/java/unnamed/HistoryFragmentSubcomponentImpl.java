/*
 * Wires and applies the graph for one HistoryFragment. The constructor turns the fragment instance
 * and the parent's realm into a cached HistoryPresenterImpl. inject assigns context and injector
 * from the parent, and the child fragment manager and presenter from this graph, in that order.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {
    final ParentComponent parentComponent;

    private Provider<HistoryFragment> historyFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<TestResultRepository> testResultRepositoryProvider;

    private Provider<HistoryView> viewProvider;

    private Provider<HistoryPresenterImpl> presenterProvider;

    HistoryFragmentSubcomponentImpl(ParentComponent parentComponent, HistoryFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        HistoryFragment fragment = (HistoryFragment) instance;
        fragment.context = parentComponent.topCategoryActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        fragment.androidInjector = parentComponent.injector();
        fragment.presenter = presenterProvider.get();
    }

    private HistoryFragmentSubcomponentImpl(ParentComponent parentComponent, HistoryFragment instance) {
        this.parentComponent = parentComponent;
        this.historyFragmentProvider = InstanceFactory.create(instance);
        // Both this provider and viewProvider below wrap the same captured fragment, raw-cast to
        // Fragment and to HistoryView.
        this.fragmentProvider = DoubleCheck.provider((Provider) this.historyFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // This provider is not cached here and is passed only to the presenter factory, which
        // DoubleCheck runs just once.
        this.testResultRepositoryProvider = TestResultRepositoryFactory.create(parentComponent.activityComponent.realm);
        this.viewProvider = DoubleCheck.provider((Provider) this.historyFragmentProvider);
        this.presenterProvider = DoubleCheck.provider(new HistoryPresenterFactory(this.testResultRepositoryProvider, this.viewProvider));
    }
}

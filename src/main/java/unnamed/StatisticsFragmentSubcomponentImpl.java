/*
 * Wires and applies the graph for one StatisticsFragment. The constructor builds a cached
 * StatisticsPresenter from the parent's statsPrefs and from the fragment as StatisticsView. inject
 * fills the context, child fragment manager, dispatching injector and presenter.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class StatisticsFragmentSubcomponentImpl implements StatisticsFragmentSubcomponent {
    final ParentComponent parentComponent;

    private Provider<StatisticsFragment> statisticsFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<StatisticsView> viewProvider;

    private Provider<StatisticsPresenter> presenterProvider;

    StatisticsFragmentSubcomponentImpl(ParentComponent parentComponent, StatisticsFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        StatisticsFragment fragment = (StatisticsFragment) instance;
        // The context is the parent's topCategoryActivityProvider value, not anything built in
        // this class.
        fragment.context = parentComponent.topCategoryActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        fragment.androidInjector = parentComponent.injector();
        // The presenter is assigned last. The first get builds it with its view, and later gets
        // return the same one.
        fragment.presenter = presenterProvider.get();
    }

    private StatisticsFragmentSubcomponentImpl(ParentComponent parentComponent, StatisticsFragment instance) {
        this.parentComponent = parentComponent;
        this.statisticsFragmentProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.statisticsFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // This is a second DoubleCheck wrapper over the same instance, raw-cast to StatisticsView.
        this.viewProvider = DoubleCheck.provider((Provider) this.statisticsFragmentProvider);
        // Only statsPrefs comes from the activity-wide graph, and the view is the captured
        // fragment.
        this.presenterProvider = DoubleCheck.provider(new StatisticsPresenterFactory(parentComponent.activityComponent.statsPrefs, this.viewProvider));
    }
}

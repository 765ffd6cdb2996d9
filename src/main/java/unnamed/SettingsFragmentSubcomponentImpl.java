/*
 * Wires and applies the graph for one SettingsFragment. The constructor builds a cached
 * SettingsPresenter from the fragment, as SettingsView, and from the parent's settings and
 * categoryPrefs providers. inject copies the context and dispatching injector from the parent, and
 * the child fragment manager and presenter from this graph.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
    final ParentComponent parentComponent;

    private Provider<SettingsFragment> settingsFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<SettingsView> viewProvider;

    private Provider<SettingsPresenter> presenterProvider;

    SettingsFragmentSubcomponentImpl(ParentComponent parentComponent, SettingsFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        SettingsFragment fragment = (SettingsFragment) instance;
        fragment.context = parentComponent.topCategoryActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        fragment.androidInjector = parentComponent.injector();
        // The first get builds the presenter, and repeat injects through this subcomponent reuse
        // it.
        fragment.presenter = presenterProvider.get();
    }

    private SettingsFragmentSubcomponentImpl(ParentComponent parentComponent, SettingsFragment instance) {
        this.parentComponent = parentComponent;
        this.settingsFragmentProvider = InstanceFactory.create(instance);
        // The raw cast exposes the captured fragment as a Fragment for the child fragment manager
        // provider.
        this.fragmentProvider = DoubleCheck.provider((Provider) this.settingsFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.viewProvider = DoubleCheck.provider((Provider) this.settingsFragmentProvider);
        // The parent's settings and categoryPrefs providers are passed without a wrapper here, so
        // whatever caching they have comes from the parent.
        this.presenterProvider = DoubleCheck.provider(new SettingsPresenterFactory(this.viewProvider, parentComponent.activityComponent.settings, parentComponent.activityComponent.categoryPrefs));
    }
}

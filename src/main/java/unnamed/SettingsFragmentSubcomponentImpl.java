package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Wires one SettingsFragment. Its presenter takes the fragment as SettingsView plus two parent
 * preference providers.
 */
final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
    final ParentComponent component;

    private Provider<SettingsFragment> settingsHolder;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<SettingsView> viewProvider;

    private Provider<SettingsPresenter> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    SettingsFragmentSubcomponentImpl(ParentComponent parentComponent, SettingsFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        SettingsFragment instance2 = (SettingsFragment) instance;
        instance2.context = component.base.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.get();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private SettingsFragmentSubcomponentImpl(ParentComponent parentComponent, SettingsFragment instance) {
        this.component = parentComponent;
        this.settingsHolder = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.settingsHolder);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.viewProvider = DoubleCheck.provider((Provider) this.settingsHolder);
        this.presenterProvider = DoubleCheck.provider(new SettingsPresenterFactory(this.viewProvider, parentComponent.providers.settings, parentComponent.providers.categoryPrefs));
    }
}

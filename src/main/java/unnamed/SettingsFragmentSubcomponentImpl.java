package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one SettingsFragment. Its presenter takes the fragment as SettingsView plus two parent
 * preference providers.
 */
final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
    final ParentComponent component;

    private esp<SettingsFragment> settingsHolder;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<SettingsView> viewProvider;

    private esp<SettingsPresenter> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    SettingsFragmentSubcomponentImpl(ParentComponent parentComponent, SettingsFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void a(Object instance) {
        SettingsFragment instance2 = (SettingsFragment) instance;
        instance2.viewModel = component.base.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.a();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private SettingsFragmentSubcomponentImpl(ParentComponent parentComponent, SettingsFragment instance) {
        this.component = parentComponent;
        this.settingsHolder = eaq.a(instance);
        this.fragmentProvider = eao.a(this.settingsHolder);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.viewProvider = eao.a(this.settingsHolder);
        this.presenterProvider = eao.a(new SettingsPresenterFactory(this.viewProvider, parentComponent.providers.settings, parentComponent.providers.categoryPrefs));
    }
}

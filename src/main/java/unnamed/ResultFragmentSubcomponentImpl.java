package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one ResultFragment under the activity graph. The fragment instance also serves as the
 * ResultModule for its presenter.
 */
final class ResultFragmentSubcomponentImpl implements ResultFragmentSubcomponent {
    final ComponentInjectorFactory component;

    private esp<ResultFragment> resultHolder;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<ResultModule> resultModuleProvider;

    private esp<ResultComponentImpl> resultComponentProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    ResultFragmentSubcomponentImpl(ComponentInjectorFactory component, ResultFragment instance, byte unused) {
        this(component, instance);
    }

    @Override
    public final void a(Object instance) {
        ResultFragment instance2 = (ResultFragment) instance;
        instance2.viewModel = component.component.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = resultComponentProvider.a();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private ResultFragmentSubcomponentImpl(ComponentInjectorFactory component, ResultFragment instance) {
        this.component = component;
        this.resultHolder = eaq.a(instance);
        this.fragmentProvider = eao.a(this.resultHolder);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.resultModuleProvider = eao.a(this.resultHolder);
        this.resultComponentProvider = eao.a(new ResultComponentProvider(this.resultModuleProvider));
    }
}

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Wires one ResultFragment under the activity graph. The fragment instance also serves as the
 * ResultModule for its presenter.
 */
final class ResultFragmentSubcomponentImpl implements ResultFragmentSubcomponent {
    final ComponentInjectorFactory component;

    private Provider<ResultFragment> resultHolder;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<ResultModule> resultModuleProvider;

    private Provider<ResultComponentImpl> resultComponentProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    ResultFragmentSubcomponentImpl(ComponentInjectorFactory component, ResultFragment instance, byte unused) {
        this(component, instance);
    }

    @Override
    public final void inject(Object instance) {
        ResultFragment instance2 = (ResultFragment) instance;
        instance2.context = component.component.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = resultComponentProvider.get();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private ResultFragmentSubcomponentImpl(ComponentInjectorFactory component, ResultFragment instance) {
        this.component = component;
        this.resultHolder = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.resultHolder);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.resultModuleProvider = DoubleCheck.provider((Provider) this.resultHolder);
        this.resultComponentProvider = DoubleCheck.provider(new ResultComponentProvider(this.resultModuleProvider));
    }
}

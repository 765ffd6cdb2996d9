/*
 * Wires and applies the graph for one ResultFragment under a TestActivity's
 * ComponentInjectorFactory. The constructor builds a cached ResultComponentImpl whose ResultModule
 * view is the fragment itself. inject sets the context to the parent's cached TestActivity, then
 * assigns the child fragment manager, a dispatching injector and the presenter.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class ResultFragmentSubcomponentImpl implements ResultFragmentSubcomponent {
    final ComponentInjectorFactory parentComponent;

    private Provider<ResultFragment> resultFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<ResultModule> viewProvider;

    private Provider<ResultComponentImpl> presenterProvider;

    ResultFragmentSubcomponentImpl(ComponentInjectorFactory parentComponent, ResultFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        ResultFragment fragment = (ResultFragment) instance;
        fragment.context = parentComponent.continueTestActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        // ComponentInjectorFactory.injector() builds a new DispatchingAndroidInjector on every
        // call, mapping HomeActivity, TestActivity, TestFragment and ResultFragment to their
        // factories.
        fragment.androidInjector = parentComponent.injector();
        fragment.presenter = presenterProvider.get();
    }

    private ResultFragmentSubcomponentImpl(ComponentInjectorFactory parentComponent, ResultFragment instance) {
        this.parentComponent = parentComponent;
        this.resultFragmentProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.resultFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.viewProvider = DoubleCheck.provider((Provider) this.resultFragmentProvider);
        // The presenter depends only on the view. DoubleCheck keeps one instance per subcomponent.
        this.presenterProvider = DoubleCheck.provider(new ResultComponentProvider(this.viewProvider));
    }
}

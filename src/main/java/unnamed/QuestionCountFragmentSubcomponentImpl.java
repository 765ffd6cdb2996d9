/*
 * Wires and applies the graph for one QuestionCountFragment. Its presenter needs only the view,
 * which is the fragment itself, so no repository or activityComponent value is read here. inject
 * still takes the context and the dispatching injector from the parent component.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class QuestionCountFragmentSubcomponentImpl implements QuestionCountFragmentSubcomponent {
    final ParentComponent parentComponent;

    private Provider<QuestionCountFragment> questionCountFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<QuestionCountScreen> viewProvider;

    private Provider<QuestionCountPresenterImpl> presenterProvider;

    QuestionCountFragmentSubcomponentImpl(ParentComponent parentComponent, QuestionCountFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        QuestionCountFragment fragment = (QuestionCountFragment) instance;
        // The context is the parent's topCategoryActivityProvider value, which every fragment
        // under that parent shares.
        fragment.context = parentComponent.topCategoryActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        fragment.androidInjector = parentComponent.injector();
        // The presenter is built on the first get and then reused by this subcomponent.
        fragment.presenter = presenterProvider.get();
    }

    private QuestionCountFragmentSubcomponentImpl(ParentComponent parentComponent, QuestionCountFragment instance) {
        this.parentComponent = parentComponent;
        this.questionCountFragmentProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.questionCountFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // fragmentProvider and viewProvider are separate DoubleCheck wrappers over one
        // InstanceFactory, so both hand out the same fragment.
        this.viewProvider = DoubleCheck.provider((Provider) this.questionCountFragmentProvider);
        this.presenterProvider = DoubleCheck.provider(new QuestionCountPresenterFactory(this.viewProvider));
    }
}

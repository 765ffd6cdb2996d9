package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Wires one QuestionCountFragment. Its presenter depends only on the fragment, here acting as
 * QuestionCountScreen.
 */
final class QuestionCountFragmentSubcomponentImpl implements QuestionCountFragmentSubcomponent {
    final ParentComponent component;

    private Provider<QuestionCountFragment> fragmentHolder;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<QuestionCountScreen> screenProvider;

    private Provider<QuestionCountPresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    QuestionCountFragmentSubcomponentImpl(ParentComponent parentComponent, QuestionCountFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        QuestionCountFragment instance2 = (QuestionCountFragment) instance;
        instance2.context = component.base.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.get();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private QuestionCountFragmentSubcomponentImpl(ParentComponent parentComponent, QuestionCountFragment instance) {
        this.component = parentComponent;
        this.fragmentHolder = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.fragmentHolder);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.screenProvider = DoubleCheck.provider((Provider) this.fragmentHolder);
        this.presenterProvider = DoubleCheck.provider(new QuestionCountPresenterFactory(this.screenProvider));
    }
}

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Wires one PassWrongTestFragment. The fragment instance also serves as the presenter's
 * PassWrongTestView.
 */
final class PassWrongTestFragmentSubcomponentImpl implements PassWrongTestFragmentSubcomponent {
    final ParentComponent component;

    private Provider<PassWrongTestFragment> passWrongProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<QuestionRepository2> questionRepository2Provider;

    private Provider<PassWrongTestView> viewProvider;

    private Provider<CachePresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    PassWrongTestFragmentSubcomponentImpl(ParentComponent parentComponent, PassWrongTestFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        PassWrongTestFragment instance2 = (PassWrongTestFragment) instance;
        instance2.context = component.base.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.get();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private PassWrongTestFragmentSubcomponentImpl(ParentComponent parentComponent, PassWrongTestFragment instance) {
        this.component = parentComponent;
        this.passWrongProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.passWrongProvider);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.questionRepository2Provider = QuestionRepositoryProvider.of(parentComponent.providers.realm);
        this.viewProvider = DoubleCheck.provider((Provider) this.passWrongProvider);
        // The presenter also takes removeAfterCorrectPrefs straight from the parent component's
        // providers.
        this.presenterProvider = DoubleCheck.provider(new CachePresenterFactory(this.questionRepository2Provider, this.component.providers.removeAfterCorrectPrefs, this.viewProvider));
    }
}

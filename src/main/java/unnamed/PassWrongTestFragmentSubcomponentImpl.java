package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one PassWrongTestFragment. The fragment instance also serves as the presenter's
 * PassWrongTestView.
 */
final class PassWrongTestFragmentSubcomponentImpl implements PassWrongTestFragmentSubcomponent {
    final ParentComponent component;

    private esp<PassWrongTestFragment> passWrongProvider;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<QuestionRepository2> questionRepository2Provider;

    private esp<PassWrongTestView> viewProvider;

    private esp<CachePresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    PassWrongTestFragmentSubcomponentImpl(ParentComponent parentComponent, PassWrongTestFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void a(Object instance) {
        PassWrongTestFragment instance2 = (PassWrongTestFragment) instance;
        instance2.viewModel = component.base.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.a();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private PassWrongTestFragmentSubcomponentImpl(ParentComponent parentComponent, PassWrongTestFragment instance) {
        this.component = parentComponent;
        this.passWrongProvider = eaq.a(instance);
        this.fragmentProvider = eao.a(this.passWrongProvider);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.questionRepository2Provider = QuestionRepositoryProvider.of(parentComponent.providers.realm);
        this.viewProvider = eao.a(this.passWrongProvider);
        // The presenter also takes removeAfterCorrectPrefs straight from the parent component's
        // providers.
        this.presenterProvider = eao.a(new CachePresenterFactory(this.questionRepository2Provider, this.component.providers.removeAfterCorrectPrefs, this.viewProvider));
    }
}

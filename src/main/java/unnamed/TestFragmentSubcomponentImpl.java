package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one TestFragment under the activity graph. Its viewModel, injector and most presenter
 * inputs come from the parent ComponentInjectorFactory.
 */
final class TestFragmentSubcomponentImpl implements TestFragmentSubcomponent {
    final ComponentInjectorFactory component;

    private esp<TestFragment> testHolder;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<QuestionRepository> questionRepositoryProvider;

    private esp<QuestionRepository2> questionRepository2Provider;

    private esp<TestQuestionsRepository> questionsRepositoryProvider;

    private esp<TestFragmentView> testFragmentViewProvider;

    private esp<TestPresenterImpl> testPresenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    TestFragmentSubcomponentImpl(ComponentInjectorFactory component, TestFragment instance, byte unused) {
        this(component, instance);
    }

    @Override
    public final void a(Object instance) {
        TestFragment instance2 = (TestFragment) instance;
        instance2.viewModel = component.component.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = testPresenterProvider.a();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private TestFragmentSubcomponentImpl(ComponentInjectorFactory component, TestFragment instance) {
        this.component = component;
        this.testHolder = eaq.a(instance);
        this.fragmentProvider = eao.a(this.testHolder);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // Three repositories are built on the same activityComponent.realm, and none of them is
        // wrapped by eao.a.
        this.questionRepositoryProvider = new QuestionRepositoryFactory(this.component.activityComponent.realm);
        this.questionRepository2Provider = QuestionRepositoryProvider.of(component.activityComponent.realm);
        this.questionsRepositoryProvider = TestQuestionsRepositoryFactory.create(this.component.activityComponent.realm);
        this.testFragmentViewProvider = eao.a(this.testHolder);
        // The presenter takes eight providers in positional order, so any change must match
        // TestPresenterImplFactory's parameter order.
        this.testPresenterProvider = eao.a(new TestPresenterImplFactory(this.component.activityComponent.settings, this.component.activityComponent.statsPrefs, this.questionRepositoryProvider, this.component.activityComponent.removeAfterCorrectPrefs, this.questionRepository2Provider, this.component.activityComponent.repositoryHolder, this.questionsRepositoryProvider, this.testFragmentViewProvider));
    }
}

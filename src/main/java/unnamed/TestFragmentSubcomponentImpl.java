package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Wires one TestFragment under the activity graph. Its context, injector and most presenter
 * inputs come from the parent ComponentInjectorFactory.
 */
final class TestFragmentSubcomponentImpl implements TestFragmentSubcomponent {
    final ComponentInjectorFactory component;

    private Provider<TestFragment> testHolder;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<QuestionRepository> questionRepositoryProvider;

    private Provider<QuestionRepository2> questionRepository2Provider;

    private Provider<TestQuestionsRepository> questionsRepositoryProvider;

    private Provider<TestFragmentView> testFragmentViewProvider;

    private Provider<TestPresenterImpl> testPresenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    TestFragmentSubcomponentImpl(ComponentInjectorFactory component, TestFragment instance, byte unused) {
        this(component, instance);
    }

    @Override
    public final void inject(Object instance) {
        TestFragment instance2 = (TestFragment) instance;
        instance2.context = component.component.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = testPresenterProvider.get();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private TestFragmentSubcomponentImpl(ComponentInjectorFactory component, TestFragment instance) {
        this.component = component;
        this.testHolder = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.testHolder);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // Three repositories are built on the same activityComponent.realm, and none of them is
        // wrapped by DoubleCheck.provider.
        this.questionRepositoryProvider = new QuestionRepositoryFactory(this.component.activityComponent.realm);
        this.questionRepository2Provider = QuestionRepositoryProvider.of(component.activityComponent.realm);
        this.questionsRepositoryProvider = TestQuestionsRepositoryFactory.create(this.component.activityComponent.realm);
        this.testFragmentViewProvider = DoubleCheck.provider((Provider) this.testHolder);
        // The presenter takes eight providers in positional order, so any change must match
        // TestPresenterImplFactory's parameter order.
        this.testPresenterProvider = DoubleCheck.provider(new TestPresenterImplFactory(this.component.activityComponent.settings, this.component.activityComponent.statsPrefs, this.questionRepositoryProvider, this.component.activityComponent.removeAfterCorrectPrefs, this.questionRepository2Provider, this.component.activityComponent.repositoryHolder, this.questionsRepositoryProvider, this.testFragmentViewProvider));
    }
}

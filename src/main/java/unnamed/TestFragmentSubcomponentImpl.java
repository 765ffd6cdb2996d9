/*
 * Builds and applies the graph for one TestFragment inside a TestActivity. The constructor chains
 * the fragment instance into cached Fragment and TestFragmentView providers and adds three
 * realm-backed repository providers. It feeds those, with four activityComponent providers, into
 * one cached TestPresenterImpl. inject then assigns context, child fragment manager, dispatching
 * injector and presenter in that order.
 */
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
    final ComponentInjectorFactory parentComponent;

    private Provider<TestFragment> testFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<QuestionRepository> questionRepositoryProvider;

    private Provider<QuestionRepository2> wrongAnswerRepositoryProvider;

    private Provider<TestQuestionsRepository> testQuestionsRepositoryProvider;

    private Provider<TestFragmentView> viewProvider;

    private Provider<TestPresenterImpl> presenterProvider;

    TestFragmentSubcomponentImpl(ComponentInjectorFactory parentComponent, TestFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        TestFragment fragment = (TestFragment) instance;
        // continueTestActivityProvider is a DoubleCheck over the TestActivity the parent was
        // created for, so the context is always that activity.
        fragment.context = parentComponent.continueTestActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        // Each inject gets a new DispatchingAndroidInjector from the parent, built from a
        // four-entry map of classes to factories.
        fragment.androidInjector = parentComponent.injector();
        // The first get builds the presenter with the captured fragment as its view. An inject on
        // a different TestFragment would still receive this same presenter.
        fragment.presenter = presenterProvider.get();
    }

    private TestFragmentSubcomponentImpl(ComponentInjectorFactory parentComponent, TestFragment instance) {
        this.parentComponent = parentComponent;
        this.testFragmentProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.testFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // Three repositories are built on the same activityComponent.realm, and none of them is
        // wrapped by DoubleCheck.provider.
        this.questionRepositoryProvider = new QuestionRepositoryFactory(this.parentComponent.activityComponent.realm);
        this.wrongAnswerRepositoryProvider = QuestionRepositoryProvider.of(parentComponent.activityComponent.realm);
        this.testQuestionsRepositoryProvider = TestQuestionsRepositoryFactory.create(this.parentComponent.activityComponent.realm);
        this.viewProvider = DoubleCheck.provider((Provider) this.testFragmentProvider);
        // Argument order must match TestPresenterImplFactory's constructor. The three repository
        // providers are interleaved with the parent's settings, statsPrefs,
        // removeAfterCorrectPrefs and repositoryHolder.
        this.presenterProvider = DoubleCheck.provider(new TestPresenterImplFactory(this.parentComponent.activityComponent.settings, this.parentComponent.activityComponent.statsPrefs, this.questionRepositoryProvider, this.parentComponent.activityComponent.removeAfterCorrectPrefs, this.wrongAnswerRepositoryProvider, this.parentComponent.activityComponent.repositoryHolder, this.testQuestionsRepositoryProvider, this.viewProvider));
    }
}

/*
 * Wires and applies the graph for one PassWrongTestFragment. The constructor derives a child
 * fragment manager from the fragment and a QuestionRepository2 provider from the parent's realm.
 * Both feed a cached CachePresenterImpl, which uses the fragment as its PassWrongTestView. inject
 * copies context and injector from the parent and the remaining values from this graph.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class PassWrongTestFragmentSubcomponentImpl implements PassWrongTestFragmentSubcomponent {
    final ParentComponent parentComponent;

    private Provider<PassWrongTestFragment> passWrongTestFragmentProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> childFragmentManagerProvider;

    private Provider<QuestionRepository2> wrongAnswerRepositoryProvider;

    private Provider<PassWrongTestView> viewProvider;

    private Provider<CachePresenterImpl> presenterProvider;

    PassWrongTestFragmentSubcomponentImpl(ParentComponent parentComponent, PassWrongTestFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        PassWrongTestFragment fragment = (PassWrongTestFragment) instance;
        fragment.context = parentComponent.topCategoryActivityProvider.get();
        FragmentManagerInjector.injectFragmentManager(fragment, childFragmentManagerProvider.get());
        fragment.androidInjector = parentComponent.injector();
        // The first get creates the presenter, and later injects through this subcomponent reuse
        // it.
        fragment.presenter = presenterProvider.get();
    }

    private PassWrongTestFragmentSubcomponentImpl(ParentComponent parentComponent, PassWrongTestFragment instance) {
        this.parentComponent = parentComponent;
        this.passWrongTestFragmentProvider = InstanceFactory.create(instance);
        // The raw cast lets the fragment instance serve as a plain Fragment.
        this.fragmentProvider = DoubleCheck.provider((Provider) this.passWrongTestFragmentProvider);
        this.childFragmentManagerProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        // This is obtained through QuestionRepositoryProvider.of rather than a factory constructor
        // and is left uncached. It reaches only the presenter factory.
        this.wrongAnswerRepositoryProvider = QuestionRepositoryProvider.of(parentComponent.activityComponent.realm);
        this.viewProvider = DoubleCheck.provider((Provider) this.passWrongTestFragmentProvider);
        // The presenter also takes removeAfterCorrectPrefs straight from the parent component's
        // activityComponent.
        this.presenterProvider = DoubleCheck.provider(new CachePresenterFactory(this.wrongAnswerRepositoryProvider, this.parentComponent.activityComponent.removeAfterCorrectPrefs, this.viewProvider));
    }
}

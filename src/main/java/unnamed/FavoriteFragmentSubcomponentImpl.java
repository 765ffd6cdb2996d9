package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Wires one FavoriteFragment. The fragment instance is also what the presenter gets as its
 * FavoriteView.
 */
final class FavoriteFragmentSubcomponentImpl implements FavoriteFragmentSubcomponent {
    final ParentComponent component;

    private Provider<FavoriteFragment> favoriteProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentManager> contextProvider;

    private Provider<TestQuestionsRepository> questionsRepositoryProvider;

    private Provider<FavoriteView> viewProvider;

    private Provider<CourseDownloadPresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    FavoriteFragmentSubcomponentImpl(ParentComponent parentComponent, FavoriteFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        FavoriteFragment instance2 = (FavoriteFragment) instance;
        instance2.context = component.base.get();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.get());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.get();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private FavoriteFragmentSubcomponentImpl(ParentComponent parentComponent, FavoriteFragment instance) {
        this.component = parentComponent;
        this.favoriteProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) this.favoriteProvider);
        this.contextProvider = DoubleCheck.provider(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.questionsRepositoryProvider = TestQuestionsRepositoryFactory.create(component.providers.realm);
        // This has the same source as fragmentProvider, so view and fragment are one object.
        this.viewProvider = DoubleCheck.provider((Provider) this.favoriteProvider);
        this.presenterProvider = DoubleCheck.provider(new CourseDownloadPresenterFactory(this.questionsRepositoryProvider, this.viewProvider));
    }
}

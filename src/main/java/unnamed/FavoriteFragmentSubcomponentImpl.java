package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one FavoriteFragment. The fragment instance is also what the presenter gets as its
 * FavoriteView.
 */
final class FavoriteFragmentSubcomponentImpl implements FavoriteFragmentSubcomponent {
    final ParentComponent component;

    private esp<FavoriteFragment> favoriteProvider;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<TestQuestionsRepository> questionsRepositoryProvider;

    private esp<FavoriteView> viewProvider;

    private esp<CourseDownloadPresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    FavoriteFragmentSubcomponentImpl(ParentComponent parentComponent, FavoriteFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void a(Object instance) {
        FavoriteFragment instance2 = (FavoriteFragment) instance;
        instance2.viewModel = component.base.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.a();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private FavoriteFragmentSubcomponentImpl(ParentComponent parentComponent, FavoriteFragment instance) {
        this.component = parentComponent;
        this.favoriteProvider = eaq.a(instance);
        this.fragmentProvider = eao.a(this.favoriteProvider);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.questionsRepositoryProvider = TestQuestionsRepositoryFactory.create(component.providers.realm);
        // This has the same source as fragmentProvider, so view and fragment are one object.
        this.viewProvider = eao.a(this.favoriteProvider);
        this.presenterProvider = eao.a(new CourseDownloadPresenterFactory(this.questionsRepositoryProvider, this.viewProvider));
    }
}

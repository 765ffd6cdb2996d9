package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Wires one QuestionCountFragment. Its presenter depends only on the fragment, here acting as
 * QuestionCountScreen.
 */
final class QuestionCountFragmentSubcomponentImpl implements QuestionCountFragmentSubcomponent {
    final ParentComponent component;

    private esp<QuestionCountFragment> fragmentHolder;

    private esp<Fragment> fragmentProvider;

    private esp<ChildFragmentManager> contextProvider;

    private esp<QuestionCountScreen> screenProvider;

    private esp<QuestionCountPresenterImpl> presenterProvider;

    /**
     * The byte parameter only selects this overload and is ignored.
     */
    QuestionCountFragmentSubcomponentImpl(ParentComponent parentComponent, QuestionCountFragment instance, byte unused) {
        this(parentComponent, instance);
    }

    @Override
    public final void a(Object instance) {
        QuestionCountFragment instance2 = (QuestionCountFragment) instance;
        instance2.viewModel = component.base.a();
        FragmentManagerInjector.injectFragmentManager(instance2, contextProvider.a());
        instance2.androidInjector = component.injector();
        instance2.presenter = presenterProvider.a();
    }

    /**
     * Fields must be set before the lines that read them, or null is passed on.
     */
    private QuestionCountFragmentSubcomponentImpl(ParentComponent parentComponent, QuestionCountFragment instance) {
        this.component = parentComponent;
        this.fragmentHolder = eaq.a(instance);
        this.fragmentProvider = eao.a(this.fragmentHolder);
        this.contextProvider = eao.a(ChildFragmentManagerProvider.create(this.fragmentProvider));
        this.screenProvider = eao.a(this.fragmentHolder);
        this.presenterProvider = eao.a(new QuestionCountPresenterFactory(this.screenProvider));
    }
}

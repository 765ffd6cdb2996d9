package unnamed;

import com.support.screen.HomeActivity;
import com.support.screen.TestActivity;

import java.util.Collections;

/**
 * Per-TestActivity graph. It is also the parent of the Test and Result fragment subcomponents,
 * which read activityComponent, component and injector() from it.
 */
final class ComponentInjectorFactory implements ActivityInjector {
    final ActivityComponent activityComponent;

    private esp<TestActivity> activityProvider;

    /**
     * This is package-visible because the fragment subcomponents assign their viewModel from it.
     */
    esp<ContinueTestActivity> component;

    private esp<TestCardActions> testCardActionsProvider;

    private esp<ChildFragmentManager> childFragmentManagerProvider;

    private esp<TestFragmentSubcomponentFactory> testFragmentBindingProvider;

    private esp<ResultFragmentSubcomponentFactory> resultFragmentBindingProvider;

    private esp<TestActionViewHolder> testActionViewHolderProvider;

    private esp<ActivityHolder> activityHolderProvider;

    ComponentInjectorFactory(ActivityComponent activityComponent, TestActivity instance, byte unused) {
        this(activityComponent, instance);
    }

    @Override
    public final void a(Object instance) {
        // Any other type fails this cast with ClassCastException.
        TestActivity instance2 = (TestActivity) instance;
        instance2.testCardActions = testCardActionsProvider.a();
        instance2.fragmentManager = childFragmentManagerProvider.a();
        instance2.injectorMap = injector();
        HeaderInjector.injectHeader(instance2, testActionViewHolderProvider.a());
        ActivityFieldInjector.injectRouter(instance2, activityHolderProvider.a());
        // settings.a() is called separately here and again for the settings field below.
        ActivityFieldInjector.injectPreferences(instance2, activityComponent.settings.a());
        instance2.statsPrefs = activityComponent.statsPrefs.a();
        instance2.settings = activityComponent.settings.a();
    }

    /**
     * Order matters: each call receives a field's value at that moment. component must be set
     * before every line that reads it.
     */
    private ComponentInjectorFactory(ActivityComponent activityComponent, TestActivity instance) {
        this.activityComponent = activityComponent;
        this.activityProvider = eaq.a(instance);
        this.component = eao.a(this.activityProvider);
        this.testCardActionsProvider = eao.a(new TestCardActionsFactory(this.component));
        this.childFragmentManagerProvider = eao.a(FragmentManagerFactory.create((esp) this.component));
        // Each fragment subcomponent factory is created anew on every request.
        this.testFragmentBindingProvider = new esp<TestFragmentSubcomponentFactory>() {
            @Override
            public final TestFragmentSubcomponentFactory a() {
                return new TestFragmentSubcomponentFactoryImpl(ComponentInjectorFactory.this, (byte) 0);
            }
        };
        this.resultFragmentBindingProvider = new esp<ResultFragmentSubcomponentFactory>() {
            @Override
            public final ResultFragmentSubcomponentFactory a() {
                return new ResultFragmentSubcomponentFactoryImpl(ComponentInjectorFactory.this, (byte) 0);
            }
        };
        this.testActionViewHolderProvider = eao.a(new TestActionViewHolderFactory(this.component));
        this.activityHolderProvider = eao.a(ActivityHolderFactory.create((esp) this.component));
    }

    // Maps each injectable class to the factory of its subcomponent.
    final eaj<Object> injector() {
        // There are four entries, two activity factories from activityComponent and the two
        // fragment providers above, and the second map is empty. A new map is built on every call,
        // including once per fragment injection.
        return eal.a(ear.a(4).a(HomeActivity.class, this.activityComponent.homeActivityInjectorFactory).a(TestActivity.class, this.activityComponent.testActivityInjectorFactory).a(TestFragment.class, this.testFragmentBindingProvider)
                .a(ResultFragment.class, this.resultFragmentBindingProvider).a(), Collections.emptyMap());
    }
}

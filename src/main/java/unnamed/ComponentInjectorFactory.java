package unnamed;

import androidx.fragment.app.FragmentManager;

import com.support.screen.HomeActivity;
import com.support.screen.TestActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Per-TestActivity graph. It is also the parent of the Test and Result fragment subcomponents,
 * which read activityComponent, continueTestActivityProvider and injector() from it.
 */
final class ComponentInjectorFactory implements ActivityInjector {
    final ActivityComponent activityComponent;

    private Provider<TestActivity> testActivityProvider;

    /**
     * This is package-visible because the fragment subcomponents assign their context from it.
     */
    Provider<ContinueTestActivity> continueTestActivityProvider;

    private Provider<TestCardActions> testCardActionsProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<TestFragmentSubcomponentFactory> testFragmentSubcomponentFactoryProvider;

    private Provider<ResultFragmentSubcomponentFactory> resultFragmentSubcomponentFactoryProvider;

    private Provider<TestActionViewHolder> testActionViewHolderProvider;

    private Provider<ActivityHolder> activityHolderProvider;

    ComponentInjectorFactory(ActivityComponent activityComponent, TestActivity instance, byte unused) {
        this(activityComponent, instance);
    }

    @Override
    public final void inject(Object instance) {
        // Any other type fails this cast with ClassCastException.
        TestActivity activity = (TestActivity) instance;
        activity.controller = testCardActionsProvider.get();
        activity.fragmentManager = fragmentManagerProvider.get();
        activity.injector = injector();
        HeaderInjector.injectHeader(activity, testActionViewHolderProvider.get());
        ActivityFieldInjector.injectRouter(activity, activityHolderProvider.get());
        // settings.get() is called separately here and again for the settings field below.
        ActivityFieldInjector.injectPreferences(activity, activityComponent.settings.get());
        activity.statsPrefs = activityComponent.statsPrefs.get();
        activity.settings = activityComponent.settings.get();
    }

    /**
     * Order matters: each call receives a field's value at that moment.
     * continueTestActivityProvider must be set before every line that reads it.
     */
    private ComponentInjectorFactory(ActivityComponent activityComponent, TestActivity instance) {
        this.activityComponent = activityComponent;
        this.testActivityProvider = InstanceFactory.create(instance);
        this.continueTestActivityProvider = DoubleCheck.provider((Provider) this.testActivityProvider);
        this.testCardActionsProvider = DoubleCheck.provider(new TestCardActionsFactory(this.continueTestActivityProvider));
        this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create((Provider) this.continueTestActivityProvider));
        // Each fragment subcomponent factory is created anew on every request.
        this.testFragmentSubcomponentFactoryProvider = new Provider<TestFragmentSubcomponentFactory>() {
            @Override
            public final TestFragmentSubcomponentFactory get() {
                return new TestFragmentSubcomponentFactoryImpl(ComponentInjectorFactory.this, (byte) 0);
            }
        };
        this.resultFragmentSubcomponentFactoryProvider = new Provider<ResultFragmentSubcomponentFactory>() {
            @Override
            public final ResultFragmentSubcomponentFactory get() {
                return new ResultFragmentSubcomponentFactoryImpl(ComponentInjectorFactory.this, (byte) 0);
            }
        };
        this.testActionViewHolderProvider = DoubleCheck.provider(new TestActionViewHolderFactory(this.continueTestActivityProvider));
        this.activityHolderProvider = DoubleCheck.provider(ActivityHolderFactory.create((Provider) this.continueTestActivityProvider));
    }

    // Maps each injectable class to the factory of its subcomponent.
    final DispatchingAndroidInjector<Object> injector() {
        // There are four entries, two activity factories from activityComponent and the two
        // fragment providers above, and the second map is empty. A new map is built on every call,
        // including once per fragment injection.
        return DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(HomeActivity.class, (Provider) this.activityComponent.homeActivityInjectorFactory).put(TestActivity.class, (Provider) this.activityComponent.testActivityInjectorFactory).put(TestFragment.class, (Provider) this.testFragmentSubcomponentFactoryProvider)
                .put(ResultFragment.class, (Provider) this.resultFragmentSubcomponentFactoryProvider).build(), Collections.emptyMap());
    }
}

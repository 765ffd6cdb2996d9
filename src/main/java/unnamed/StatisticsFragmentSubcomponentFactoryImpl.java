package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new StatisticsFragmentSubcomponentImpl for every fragment passed in.
 */
final class StatisticsFragmentSubcomponentFactoryImpl implements StatisticsFragmentSubcomponentFactory {
    final ParentComponent component;

    private StatisticsFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.component = parentComponent;
    }

    StatisticsFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        StatisticsFragment instance2 = (StatisticsFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new StatisticsFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}

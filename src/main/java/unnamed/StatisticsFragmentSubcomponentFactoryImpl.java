/*
 * Creates the injector for one StatisticsFragment: create casts its argument, rejects null with
 * checkNotNull and returns a new StatisticsFragmentSubcomponentImpl over the stored parent
 * component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class StatisticsFragmentSubcomponentFactoryImpl implements StatisticsFragmentSubcomponentFactory {
    final ParentComponent parentComponent;

    private StatisticsFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    StatisticsFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type throws ClassCastException here, before the null check.
        StatisticsFragment fragment = (StatisticsFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new StatisticsFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}

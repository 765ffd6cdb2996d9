package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new HistoryFragmentSubcomponentImpl for every fragment passed in.
 */
final class HistoryFragmentSubcomponentFactoryImpl implements HistoryFragmentSubcomponentFactory {
    final ParentComponent component;

    private HistoryFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.component = parentComponent;
    }

    HistoryFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        HistoryFragment instance2 = (HistoryFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new HistoryFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}

/*
 * Creates the injector for one HistoryFragment: create casts its argument, rejects null and
 * returns a new HistoryFragmentSubcomponentImpl bound to the stored parent component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class HistoryFragmentSubcomponentFactoryImpl implements HistoryFragmentSubcomponentFactory {
    final ParentComponent parentComponent;

    private HistoryFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * The byte argument is ignored and only picks this overload over the private constructor.
     */
    HistoryFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        HistoryFragment fragment = (HistoryFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new HistoryFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}

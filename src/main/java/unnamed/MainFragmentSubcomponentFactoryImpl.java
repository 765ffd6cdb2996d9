/*
 * Creates the injector for one MainFragment: create casts its argument, rejects null and returns a
 * new MainFragmentSubcomponentImpl over the stored parent component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class MainFragmentSubcomponentFactoryImpl implements MainFragmentSubcomponentFactory {
    final ParentComponent parentComponent;

    private MainFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    MainFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        MainFragment fragment = (MainFragment) instance;
        // A null fragment survives the cast and fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}

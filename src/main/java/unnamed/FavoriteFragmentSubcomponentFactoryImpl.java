/*
 * Creates the injector for one FavoriteFragment: create casts its argument, rejects null through
 * checkNotNull and returns a new FavoriteFragmentSubcomponentImpl that shares this factory's
 * parent component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class FavoriteFragmentSubcomponentFactoryImpl implements FavoriteFragmentSubcomponentFactory {
    final ParentComponent parentComponent;

    private FavoriteFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    FavoriteFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        FavoriteFragment fragment = (FavoriteFragment) instance;
        // Null passes the cast, so this check is what turns it into a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new FavoriteFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}

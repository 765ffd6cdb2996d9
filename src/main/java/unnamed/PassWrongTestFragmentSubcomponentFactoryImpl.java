/*
 * Creates the injector for one PassWrongTestFragment: create casts its argument, rejects null with
 * checkNotNull and returns a new PassWrongTestFragmentSubcomponentImpl tied to the stored parent
 * component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class PassWrongTestFragmentSubcomponentFactoryImpl implements PassWrongTestFragmentSubcomponentFactory {
    final ParentComponent parentComponent;

    private PassWrongTestFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    PassWrongTestFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        PassWrongTestFragment fragment = (PassWrongTestFragment) instance;
        // Null passes the cast, so this is where it is rejected.
        Preconditions.checkNotNull(fragment);
        return new PassWrongTestFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}

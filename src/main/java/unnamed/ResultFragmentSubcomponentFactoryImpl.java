/*
 * Creates the injector for one ResultFragment: create casts its argument, rejects null and returns
 * a new ResultFragmentSubcomponentImpl tied to the activity-level ComponentInjectorFactory rather
 * than to ParentComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class ResultFragmentSubcomponentFactoryImpl implements ResultFragmentSubcomponentFactory {
    final ComponentInjectorFactory parentComponent;

    private ResultFragmentSubcomponentFactoryImpl(ComponentInjectorFactory parentComponent) {
        this.parentComponent = parentComponent;
    }

    ResultFragmentSubcomponentFactoryImpl(ComponentInjectorFactory parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ResultFragment fragment = (ResultFragment) instance;
        Preconditions.checkNotNull(fragment);
        // Null passes the cast and is rejected by checkNotNull just before this.
        return new ResultFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}

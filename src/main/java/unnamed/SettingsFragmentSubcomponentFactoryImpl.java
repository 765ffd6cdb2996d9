/*
 * Creates the injector for one SettingsFragment: create casts its argument, rejects null and
 * returns a new SettingsFragmentSubcomponentImpl sharing the stored parent component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class SettingsFragmentSubcomponentFactoryImpl implements SettingsFragmentSubcomponentFactory {
    final ParentComponent parentComponent;

    private SettingsFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * The byte argument is ignored and only picks this overload over the private constructor.
     */
    SettingsFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        SettingsFragment fragment = (SettingsFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}

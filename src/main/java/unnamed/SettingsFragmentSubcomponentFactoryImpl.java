package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new SettingsFragmentSubcomponentImpl for every fragment passed in.
 */
final class SettingsFragmentSubcomponentFactoryImpl implements SettingsFragmentSubcomponentFactory {
    final ParentComponent component;

    private SettingsFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.component = parentComponent;
    }

    SettingsFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        SettingsFragment instance2 = (SettingsFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new SettingsFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}

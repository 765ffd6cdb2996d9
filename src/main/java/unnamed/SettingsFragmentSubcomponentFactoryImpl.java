package unnamed;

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
    public final eag a(Object instance) {
        // Any other type fails this cast with ClassCastException.
        SettingsFragment instance2 = (SettingsFragment) instance;
        eat.a(instance2);
        return new SettingsFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}

package unnamed;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.Factory.
 */
public interface SettingsFragmentSubcomponentFactory extends AndroidInjector.Factory {
}

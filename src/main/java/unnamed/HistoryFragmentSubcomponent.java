package unnamed;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface HistoryFragmentSubcomponent extends AndroidInjector {
}

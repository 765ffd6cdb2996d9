package unnamed;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own beyond AndroidInjector.
 */
public interface ActivityInjector extends AndroidInjector { }

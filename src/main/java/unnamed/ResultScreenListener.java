package unnamed;

import dagger.android.AndroidInjector;

/**
 * Adds no members to AndroidInjector.Factory; it exists only as a distinct type.
 */
public interface ResultScreenListener extends AndroidInjector.Factory<ResultFragment> {
}

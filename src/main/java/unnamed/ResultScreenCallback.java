package unnamed;

import dagger.android.AndroidInjector;

/**
 * Adds no members to AndroidInjector; it exists only as a distinct type.
 */
public interface ResultScreenCallback extends AndroidInjector<ResultFragment> {
}

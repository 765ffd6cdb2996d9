/*
 * Dagger factory that asks the provided activity for its support FragmentManager on each get call.
 * It throws NullPointerException with the given message if that is null.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory {
  private final Provider<AppCompatActivity> activityProvider;

  private FragmentManagerFactory(final Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(activityProvider.get().getSupportFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to build one, because the constructor is private.
   */
  public static FragmentManagerFactory create(final Provider<AppCompatActivity> activityProvider) {
    return new FragmentManagerFactory(activityProvider);
  }
}

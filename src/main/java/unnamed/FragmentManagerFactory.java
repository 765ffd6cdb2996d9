package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory {
  private final Provider<AppCompatActivity> provider;

  private FragmentManagerFactory(final Provider<AppCompatActivity> provider) {
    this.provider = provider;
  }

  /**
   * A new value is obtained from the provider on every call.
   */
  @Override
  public final Object get() {
    return (FragmentManager) Preconditions.checkNotNull(provider.get().getSupportFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to construct this factory.
   */
  public static FragmentManagerFactory create(final Provider<AppCompatActivity> provider) {
    return new FragmentManagerFactory(provider);
  }
}

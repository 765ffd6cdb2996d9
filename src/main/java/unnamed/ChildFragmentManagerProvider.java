/*
 * Dagger factory that returns the child FragmentManager of whatever fragment the provider gives on
 * each get() call. A null manager fails with a NullPointerException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildFragmentManagerProvider implements Factory
{
    private final Provider<Fragment> fragmentProvider;

    private ChildFragmentManagerProvider(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * The constructor is private, so this method is the only way to build the factory.
     */
    public static ChildFragmentManagerProvider create(Provider<Fragment> fragmentProvider)
    {
        return new ChildFragmentManagerProvider(fragmentProvider);
    }

    @Override
    public final Object get()
    {
        return Preconditions.checkNotNull(this.fragmentProvider.get().getChildFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

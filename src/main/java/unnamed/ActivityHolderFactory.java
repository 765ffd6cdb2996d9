package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory with a private constructor, so instances come from create(). Each get() builds a
 * new holder.
 */
public final class ActivityHolderFactory implements Factory {
    private final Provider<Activity> provider;

    private ActivityHolderFactory(Provider<Activity> provider) {
        this.provider = provider;
    }

    public static ActivityHolderFactory create(Provider<Activity> provider) {
        return new ActivityHolderFactory(provider);
    }

    @Override
    public final Object get() {
        return new ActivityHolder(provider.get());
    }
}

package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TestCardActions on every get().
 */
public final class TestCardActionsFactory implements Factory {
    private final Provider<ContinueTestActivity> provider;

    public TestCardActionsFactory(Provider<ContinueTestActivity> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TestCardActions(provider.get());
    }
}

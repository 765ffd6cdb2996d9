package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TestActions on every get().
 */
public final class TestActionsFactory implements Factory {
    private final Provider<TopCategoryActivity> provider;

    public TestActionsFactory(Provider<TopCategoryActivity> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TestActions(provider.get());
    }
}

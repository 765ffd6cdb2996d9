/*
 * Dagger factory that builds a new TestCardActions around the ContinueTestActivity its provider
 * returns at each get() call. Constructing it requires code in the same package.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestCardActionsFactory implements Factory {
    private final Provider<ContinueTestActivity> continueTestActivityProvider;

    public TestCardActionsFactory(Provider<ContinueTestActivity> continueTestActivityProvider) {
        this.continueTestActivityProvider = continueTestActivityProvider;
    }

    @Override
    public final Object get() {
        return new TestCardActions(continueTestActivityProvider.get());
    }
}

/*
 * Dagger factory that builds a new TestActions for the TopCategoryActivity its provider returns at
 * each get(). It sits in the same package, which that constructor requires.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestActionsFactory implements Factory {
    private final Provider<TopCategoryActivity> topCategoryActivityProvider;

    public TestActionsFactory(Provider<TopCategoryActivity> topCategoryActivityProvider) {
        this.topCategoryActivityProvider = topCategoryActivityProvider;
    }

    @Override
    public final Object get() {
        return new TestActions(topCategoryActivityProvider.get());
    }
}

/*
 * Dagger factory that creates a new ToolbarConfig around the provided TopCategoryActivity each
 * time get is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToolbarConfigFactory implements Factory {

    private final Provider<TopCategoryActivity> topCategoryActivityProvider;

    public ToolbarConfigFactory(Provider<TopCategoryActivity> topCategoryActivityProvider) {
        this.topCategoryActivityProvider = topCategoryActivityProvider;
    }

    @Override
    public Object get() {
        // The activity provider is read at call time, not at construction.
        return new ToolbarConfig(topCategoryActivityProvider.get());
    }
}

package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() makes a new ToolbarConfig for the provided activity.
 */
public final class ToolbarConfigFactory implements Factory {

    private final Provider<TopCategoryActivity> provider;

    public ToolbarConfigFactory(Provider<TopCategoryActivity> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ToolbarConfig(provider.get());
    }
}

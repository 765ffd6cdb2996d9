package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TestActionViewHolder from the ContinueTestActivity provider on each get() call.
 */
public final class TestActionViewHolderFactory implements Factory {

    private final Provider<ContinueTestActivity> continueTestActivityProvider;

    public TestActionViewHolderFactory(Provider<ContinueTestActivity> continueTestActivityProvider) {
        this.continueTestActivityProvider = continueTestActivityProvider;
    }

    @Override
    public final Object get() {
        return new TestActionViewHolder(continueTestActivityProvider.get());
    }
}

package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TestActionViewHolder from the ContinueTestActivity provider on each get() call.
 */
public final class TestActionViewHolderFactory implements Factory {

    private final Provider<ContinueTestActivity> commanderProvider;

    public TestActionViewHolderFactory(Provider<ContinueTestActivity> commanderProvider) {
        this.commanderProvider = commanderProvider;
    }

    @Override
    public final Object get() {
        return new TestActionViewHolder(commanderProvider.get());
    }
}

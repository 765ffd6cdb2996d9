/*
 * Builds a new ResultComponentImpl on each get call, wrapping the view taken from the injected
 * ResultModule provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultComponentProvider implements Factory {
    private final Provider<ResultModule> viewProvider;

    public ResultComponentProvider(Provider<ResultModule> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        return new ResultComponentImpl(viewProvider.get());
    }
}

/*
 * Builds a HistoryPresenterImpl from a test-result repository and a history view, each taken from
 * its Provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenterFactory implements Factory {

    private final Provider<TestResultRepository> testResultRepositoryProvider;
    private final Provider<HistoryView> viewProvider;

    public HistoryPresenterFactory(
            Provider<TestResultRepository> testResultRepositoryProvider,
            Provider<HistoryView> viewProvider) {
        // The Providers are stored unresolved here and are called only from get().
        this.testResultRepositoryProvider = testResultRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override public Object get() {
        // Each get() call builds a new presenter from the providers' current values.
        return new HistoryPresenterImpl(testResultRepositoryProvider.get(), viewProvider.get());
    }
}

package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenterFactory implements Factory {

    private final Provider<TestResultRepository> repositoryProvider;
    private final Provider<HistoryView> historyViewProvider;

    public HistoryPresenterFactory(
            Provider<TestResultRepository> repositoryProvider,
            Provider<HistoryView> historyViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.historyViewProvider = historyViewProvider;
    }

    @Override public Object get() {
        // Each get() call builds a new presenter from the providers' current values.
        return new HistoryPresenterImpl(repositoryProvider.get(), historyViewProvider.get());
    }
}

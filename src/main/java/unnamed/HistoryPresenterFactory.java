package unnamed;

public final class HistoryPresenterFactory implements eap {

    private final esp<TestResultRepository> repositoryProvider;
    private final esp<HistoryView> historyViewProvider;

    public HistoryPresenterFactory(
            esp<TestResultRepository> repositoryProvider,
            esp<HistoryView> historyViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.historyViewProvider = historyViewProvider;
    }

    @Override public Object a() {
        // Each a() call builds a new presenter from the providers' current values.
        return new HistoryPresenterImpl(repositoryProvider.a(), historyViewProvider.a());
    }
}

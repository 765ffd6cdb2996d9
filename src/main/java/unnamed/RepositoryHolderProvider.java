package unnamed;

public final class RepositoryHolderProvider implements Supplier {
    private final esp<QuizRepository> repositoryProvider;

    public RepositoryHolderProvider(esp<QuizRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new holder over what repositoryProvider.a() returns.
        return new RepositoryHolder(repositoryProvider.a());
    }
}

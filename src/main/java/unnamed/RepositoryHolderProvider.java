package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryHolderProvider implements Factory {
    private final Provider<QuizRepository> repositoryProvider;

    public RepositoryHolderProvider(Provider<QuizRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new holder over what repositoryProvider.get() returns.
        return new RepositoryHolder(repositoryProvider.get());
    }
}

/*
 * Dagger factory for RepositoryHolder. It asks applicationProvider for a QuizRepository at each
 * get() rather than once at construction.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryHolderProvider implements Factory {
    private final Provider<QuizRepository> applicationProvider;

    public RepositoryHolderProvider(Provider<QuizRepository> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new holder over what applicationProvider.get() returns.
        return new RepositoryHolder(applicationProvider.get());
    }
}

package unnamed;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new QuestionRepository on every get().
 */
public final class QuestionRepositoryFactory implements Factory {
    private final Provider<Realm> provider;

    public QuestionRepositoryFactory(Provider<Realm> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new QuestionRepository(provider.get());
    }
}

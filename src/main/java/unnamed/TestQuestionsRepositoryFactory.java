package unnamed;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Dagger factory with a private constructor, so instances come from create(). Each get() builds a
 * new repository.
 */
public final class TestQuestionsRepositoryFactory implements Factory {
    private final Provider<Realm> provider;

    private TestQuestionsRepositoryFactory(Provider<Realm> provider) {
        this.provider = provider;
    }

    public static TestQuestionsRepositoryFactory create(Provider<Realm> provider) {
        return new TestQuestionsRepositoryFactory(provider);
    }

    @Override
    public final Object get() {
        return new TestQuestionsRepository(provider.get());
    }
}

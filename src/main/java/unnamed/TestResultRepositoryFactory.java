package unnamed;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Dagger factory with a private constructor, so instances come from create(). Each get() builds a
 * new repository.
 */
public final class TestResultRepositoryFactory implements Factory {
    private final Provider<Realm> provider;

    private TestResultRepositoryFactory(Provider<Realm> provider) {
        this.provider = provider;
    }

    public static TestResultRepositoryFactory create(Provider<Realm> provider) {
        return new TestResultRepositoryFactory(provider);
    }

    @Override
    public final Object get() {
        return new TestResultRepository(provider.get());
    }
}

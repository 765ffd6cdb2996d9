/*
 * Dagger factory that gives a new TestResultRepository on every get(), bound to the Realm its
 * provider returns at that call. Instances come only from the static create method.
 */
package unnamed;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class TestResultRepositoryFactory implements Factory {
    private final Provider<Realm> realmProvider;

    private TestResultRepositoryFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static TestResultRepositoryFactory create(Provider<Realm> realmProvider) {
        return new TestResultRepositoryFactory(realmProvider);
    }

    @Override
    public final Object get() {
        return new TestResultRepository(realmProvider.get());
    }
}

/*
 * Dagger factory that gives a new TestQuestionsRepository on every get(), bound to the Realm its
 * provider returns at that call. Instances come only from the static create method.
 */
package unnamed;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class TestQuestionsRepositoryFactory implements Factory {
    private final Provider<Realm> realmProvider;

    private TestQuestionsRepositoryFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static TestQuestionsRepositoryFactory create(Provider<Realm> realmProvider) {
        return new TestQuestionsRepositoryFactory(realmProvider);
    }

    @Override
    public final Object get() {
        return new TestQuestionsRepository(realmProvider.get());
    }
}

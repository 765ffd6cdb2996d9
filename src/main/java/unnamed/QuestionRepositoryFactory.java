/*
 * Dagger factory that creates a new QuestionRepository on every get(), bound to the Realm its
 * provider returns at that call.
 */
package unnamed;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class QuestionRepositoryFactory implements Factory {
    private final Provider<Realm> realmProvider;

    public QuestionRepositoryFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public final Object get() {
        return new QuestionRepository(realmProvider.get());
    }
}

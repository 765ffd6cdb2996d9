/*
 * Dagger factory that creates a new LastTestRepository on every get(), bound to the Realm its
 * provider returns at that call.
 */
package unnamed;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class LastTestRepositoryFactory implements Factory {
    private final Provider<Realm> realmProvider;

    public LastTestRepositoryFactory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public final Object get() {
        return new LastTestRepository(realmProvider.get());
    }
}

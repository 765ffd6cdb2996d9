package unnamed;

import io.realm.Realm;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call to get() builds a new QuestionRepository2 on a realm taken from the provider, so
 * repositories are never shared.
 */
public final class QuestionRepositoryProvider implements Factory {
    private final Provider<Realm> realmProvider;

    private QuestionRepositoryProvider(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static QuestionRepositoryProvider of(Provider<Realm> realmProvider) {
        return new QuestionRepositoryProvider(realmProvider);
    }

    @Override
    public final Object get() {
        return new QuestionRepository2(realmProvider.get());
    }

}

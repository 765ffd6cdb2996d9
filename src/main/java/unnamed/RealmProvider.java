/*
 * Supplies Realm.getDefaultInstance() for injection on each get(). checkNotNull throws
 * NullPointerException with the given message if that call returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class RealmProvider implements Factory {
    private final RealmModule module;

    public RealmProvider(RealmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(Realm.getDefaultInstance(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

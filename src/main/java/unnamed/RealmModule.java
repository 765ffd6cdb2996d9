package unnamed;

import dagger.Module;

/**
 * Dagger module of the realm binding; RealmProvider provides the default Realm instance.
 */
@Module
public final class RealmModule {
}

package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new CachePresenterImpl, resolving all three providers at that call.
 */
public final class CachePresenterFactory implements Factory {

    private final Provider<QuestionRepository2> cacheManager;
    private final Provider<RemoveAfterCorrectPrefs> preferences;
    private final Provider<PassWrongTestView> view;

    public CachePresenterFactory(Provider<QuestionRepository2> cacheManager, Provider<RemoveAfterCorrectPrefs> preferences, Provider<PassWrongTestView> view) {
        this.cacheManager = cacheManager;
        this.preferences = preferences;
        this.view = view;
    }

    @Override
    public final Object get() {
        return new CachePresenterImpl(cacheManager.get(), preferences.get(), view.get());
    }
}

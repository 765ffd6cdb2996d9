package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() makes a new StatisticsPresenter; the constructor takes prefs before the view.
 */
public final class StatisticsPresenterFactory implements Factory {

    private final Provider<StatsPrefs> storeProvider;
    private final Provider<StatisticsView> viewProvider;

    public StatisticsPresenterFactory(Provider<StatsPrefs> storeProvider, Provider<StatisticsView> viewProvider) {
        this.storeProvider = storeProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        return new StatisticsPresenter(storeProvider.get(), viewProvider.get());
    }
}

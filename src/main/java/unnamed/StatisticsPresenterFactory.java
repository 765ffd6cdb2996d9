/*
 * Dagger factory that builds a new StatisticsPresenter from a StatsPrefs provider and a
 * StatisticsView provider on every get call.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsPresenterFactory implements Factory {

    private final Provider<StatsPrefs> statsPrefsProvider;
    private final Provider<StatisticsView> viewProvider;

    public StatisticsPresenterFactory(Provider<StatsPrefs> statsPrefsProvider, Provider<StatisticsView> viewProvider) {
        this.statsPrefsProvider = statsPrefsProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        // Argument order follows StatisticsPresenter's constructor: prefs first, then view.
        return new StatisticsPresenter(statsPrefsProvider.get(), viewProvider.get());
    }
}

/*
 * Dagger factory that builds a fresh SettingsPresenter from its three providers each time get is
 * called.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory {

    private final Provider<SettingsView> viewProvider;
    private final Provider<AppSettings> settingsProvider;
    private final Provider<CategoryPrefs> categoryPrefsProvider;

    public SettingsPresenterFactory(Provider<SettingsView> viewProvider, Provider<AppSettings> settingsProvider, Provider<CategoryPrefs> categoryPrefsProvider) {
        this.viewProvider = viewProvider;
        this.settingsProvider = settingsProvider;
        this.categoryPrefsProvider = categoryPrefsProvider;
    }

    @Override
    public Object get() {
        // The providers are read at call time, in the order view, settings, category prefs; the
        // untyped Object return leaves the cast to the caller.
        return new SettingsPresenter(viewProvider.get(), settingsProvider.get(), categoryPrefsProvider.get());
    }
}

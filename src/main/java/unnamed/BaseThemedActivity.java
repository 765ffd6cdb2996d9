/*
 * Base activity that wraps its context through LocaleHelper, forwards the left and right actions
 * to the current fragment, and picks a theme from the stored preference.
 */
package unnamed;

import android.content.Context;

import com.driver.license.R;

public abstract class BaseThemedActivity<F extends BasePresenter2, N extends ScreenNavigator, TW extends DualActionView> extends ViewActivity<F, N, TW> implements ActionListener<TW> {
    protected ActivityHolder router;
    protected AppSettings preferences;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final void onLeftAction() {
        this.getCurrentFragment().onLeftAction();
    }

    @Override
    public final void onRightAction() {
        this.getCurrentFragment().onRightAction();
    }

    /**
     * Reads preferences, so that field must be injected first. An unknown or missing theme key
     * falls back to LIGHT, and a mode other than DARK or LIGHT sets no theme.
     */
    @Override
    public final void injectDependencies() {
        ThemeMode mode = ThemeMode.fromKey(preferences.getTheme());
        if (mode == null) {
            mode = ThemeMode.LIGHT;
        }

        switch (mode) {
            case DARK:
                this.setTheme(R.style.DarkTheme);
                break;
            case LIGHT:
                this.setTheme(R.style.LightTheme);
        }

    }
}

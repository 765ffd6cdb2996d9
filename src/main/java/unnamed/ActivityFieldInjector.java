/*
 * Assigns the router and preferences fields of a BaseThemedActivity from outside the class. Each
 * static setter writes the given value straight into the protected field it names.
 */
package unnamed;

public final class ActivityFieldInjector<F extends BasePresenter2, N extends ScreenNavigator, TW extends DualActionView> {

    public static <F extends BasePresenter2, N extends ScreenNavigator, TW extends DualActionView> void injectRouter(BaseThemedActivity<F, N, TW> instance, ActivityHolder router) {
        instance.router = router;
    }

    public static <F extends BasePresenter2, N extends ScreenNavigator, TW extends DualActionView> void injectPreferences(BaseThemedActivity<F, N, TW> instance, AppSettings preferences) {
        instance.preferences = preferences;
    }
}

package unnamed;

/**
 * Navigation for ContinueTestActivity.
 */
public final class TestCardActions extends ScreenNavigator {

    TestCardActions(final ContinueTestActivity activity) {
        super(activity);
    }

    public final void requestPrimary() {
        pushFragment(TestFragment.newInstance());
    }

    public final void requestSecondary() {
        // Replaces the current fragment instead of pushing another on top of it.
        replaceFragment(TestFragment.newInstance());
    }

    public final void requestTertiary() {
        pushFragment(ResultFragment.newInstance());
    }
}

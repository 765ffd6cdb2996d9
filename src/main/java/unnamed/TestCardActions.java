/*
 * Navigation for ContinueTestActivity. A new TestFragment replaces the current screen either
 * forward or backward, and a new ResultFragment replaces it forward when results are shown.
 */
package unnamed;

public final class TestCardActions extends ScreenNavigator {

    TestCardActions(final ContinueTestActivity activity) {
        super(activity);
    }

    public final void showQuestionForward() {
        replaceForward(TestFragment.newInstance());
    }

    public final void showQuestionBackward() {
        // Replaces the current fragment like showQuestionForward, with the backward animations.
        replaceBackward(TestFragment.newInstance());
    }

    public final void showResult() {
        replaceForward(ResultFragment.newInstance());
    }
}

package unnamed;

import androidx.fragment.app.FragmentTransaction;

import com.driver.license.R;

public abstract class ScreenNavigator {

    public final BaseMvpActivity activity;

    protected ScreenNavigator(BaseMvpActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the fragment in R.id.fragment_container with no tag, using the enter animation set.
     */
    protected final void replaceForward(BaseViewFragment fragment) {
        ((TransactionAnimator) this::withEnterAnimation)
                .applyAnimation(activity.fragmentManager.beginTransaction())
                .replace(R.id.fragment_container, fragment, null)
                .commit();
    }

    /**
     * Like replaceForward, but with the exit animation set, for moving back.
     */
    protected final void replaceBackward(BaseViewFragment fragment) {
        ((TransactionAnimator) this::withExitAnimation)
                .applyAnimation(activity.fragmentManager.beginTransaction())
                .replace(R.id.fragment_container, fragment, null)
                .commit();
    }

    /**
     * The exit variant swaps ENTER_FROM_LEFT with ENTER_FROM_RIGHT and EXIT_TO_LEFT with
     * EXIT_TO_RIGHT relative to this order.
     */
    protected FragmentTransaction withEnterAnimation(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(AnimRes.ENTER_FROM_RIGHT, AnimRes.EXIT_TO_LEFT, AnimRes.ENTER_FROM_LEFT, AnimRes.EXIT_TO_RIGHT);
    }

    protected FragmentTransaction withExitAnimation(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(AnimRes.ENTER_FROM_LEFT, AnimRes.EXIT_TO_RIGHT, AnimRes.ENTER_FROM_RIGHT, AnimRes.EXIT_TO_LEFT);
    }

    /**
     * Adds the fragment tagged with its screen name and hides the current fragment. The same name
     * then names the back stack entry.
     */
    protected final void pushWithBackStack(BaseViewFragment fragment) {
        final BaseViewFragment currentFragment = activity.getCurrentFragment();
        FragmentTransaction transaction = ((TransactionAnimator) this::withEnterAnimation)
                .applyAnimation(activity.fragmentManager.beginTransaction())
                .add(R.id.fragment_container, fragment, fragment.getScreenName());
        transaction.hide(currentFragment);
        String name = fragment.getScreenName();
        // Adds the transaction to the back stack under the fragment's name
        transaction.addToBackStack(name);
        transaction.commit();
    }
}

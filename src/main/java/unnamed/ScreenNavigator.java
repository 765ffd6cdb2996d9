package unnamed;

import com.driver.license.R;

public abstract class ScreenNavigator {

    public final BaseMvpActivity activity;

    protected ScreenNavigator(BaseMvpActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the fragment in R.id.co with no tag, using the enter animation set.
     */
    protected final void pushFragment(BaseViewFragment fragment) {
        ((TransactionAnimator) this::withEnterAnimation)
                .applyAnimation(activity.fragmentManager.a())
                .b(R.id.co, fragment, null)
                .c();
    }

    /**
     * Like pushFragment, but with the exit animation set.
     */
    protected final void replaceFragment(BaseViewFragment fragment) {
        ((TransactionAnimator) this::withExitAnimation)
                .applyAnimation(activity.fragmentManager.a())
                .b(R.id.co, fragment, null)
                .c();
    }

    /**
     * The exit variant swaps ENTER with EXIT and POP_ENTER with POP_EXIT relative to this order.
     */
    protected vi withEnterAnimation(vi transaction) {
        return transaction.a(AnimRes.EXIT, AnimRes.POP_ENTER, AnimRes.ENTER, AnimRes.POP_EXIT);
    }

    protected vi withExitAnimation(vi transaction) {
        return transaction.a(AnimRes.ENTER, AnimRes.POP_EXIT, AnimRes.EXIT, AnimRes.POP_ENTER);
    }

    /**
     * Adds the fragment tagged with its screen name and passes the current fragment to b. The same
     * name is then stored in m.
     */
    protected final void pushWithBackStack(BaseViewFragment fragment) {
        final BaseViewFragment currentFragment = activity.getCurrentFragment();
        vi transaction = ((TransactionAnimator) this::withEnterAnimation)
                .applyAnimation(activity.fragmentManager.a())
                .a(R.id.co, fragment, fragment.getScreenName());
        transaction.b(currentFragment);
        String name = fragment.getScreenName();
        // Adds the transaction to the back stack under the fragment's name
        if (!transaction.l) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // Both fields are set before c() is called.
        transaction.k = true;
        transaction.m = name;
        transaction.c();
    }
}

/*
 * Single-method hook that applies animations to a fragment transaction and returns it.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

public interface TransactionAnimator {
    FragmentTransaction applyAnimation(FragmentTransaction transaction);
}

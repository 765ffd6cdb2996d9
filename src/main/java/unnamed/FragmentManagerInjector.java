/*
 * Member-injection helper that writes a FragmentManager into a BaseDaggerFragment's
 * fragmentManager field.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerInjector {

    public static void injectFragmentManager(BaseDaggerFragment instance, FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }
}

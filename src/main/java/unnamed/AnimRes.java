package unnamed;

import com.driver.license.R;

public final class AnimRes {
    /**
     * Fragment transition animations (res/anim): a screen slides in from a side or out to a side.
     */
    public static final int ENTER_FROM_LEFT = R.anim.slide_in_left;
    public static final int ENTER_FROM_RIGHT = R.anim.slide_in_right;
    public static final int EXIT_TO_LEFT = R.anim.slide_out_left;
    public static final int EXIT_TO_RIGHT = R.anim.slide_out_right;
}

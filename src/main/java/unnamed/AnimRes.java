package unnamed;

import com.driver.license.R;

public final class AnimRes {
    /**
     * Fragment transition animations (res/anim).
     */
    public static final int ENTER = R.anim.a8;
    public static final int EXIT = R.anim.a9;
    public static final int POP_ENTER = R.anim.a_;
    public static final int POP_EXIT = R.anim.aa;
}

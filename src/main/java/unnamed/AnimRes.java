package unnamed;

public final class AnimRes {
    /**
     * Raw animation ids; they go stale if generated resources are renumbered.
     */
    public static final int ENTER = 2130772002;
    public static final int EXIT = 2130772003;
    public static final int POP_ENTER = 2130772004;
    public static final int POP_EXIT = 2130772005;
}

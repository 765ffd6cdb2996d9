package unnamed;

public final class MenuIds {
    /**
     * Raw id; it goes stale if generated resources are renumbered.
     */
    public static final int MENU_ID = 2131689904;
}

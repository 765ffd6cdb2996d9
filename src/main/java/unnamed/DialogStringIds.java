package unnamed;

/**
 * Raw string ids; they go stale if generated resources are renumbered.
 */
public final class DialogStringIds {
    public static final int DIALOG_TITLE = 2131689712;
    public static final int DIALOG_MESSAGE = 2131689713;
}

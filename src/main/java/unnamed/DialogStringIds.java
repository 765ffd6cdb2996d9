package unnamed;

/**
 * Raw style ids (dialog title and message text), pinned in res/values/public.xml.
 */
public final class DialogStringIds {
    public static final int DIALOG_TITLE = 2131689712;
    public static final int DIALOG_MESSAGE = 2131689713;
}

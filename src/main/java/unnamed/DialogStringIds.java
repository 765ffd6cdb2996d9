package unnamed;

import com.driver.license.R;

/**
 * Style ids (dialog title and message text); res/values/public.xml pins their values.
 */
public final class DialogStringIds {
    public static final int DIALOG_TITLE = R.style.DialogTitle;
    public static final int DIALOG_MESSAGE = R.style.DialogMessage;
}

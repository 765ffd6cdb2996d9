package unnamed;

import com.driver.license.R;

public final class MenuIds {
    /**
     * Style id of the fragments' dialogs; res/values/public.xml pins its value.
     */
    public static final int DIALOG_STYLE = R.style.AppDialog;
}

package unnamed;

import com.driver.license.R;

/**
 * Drawable ids of the check and radio states; res/values/public.xml pins their values.
 */
public final class DrawableIds {
    public static final int CHECK_DRAWABLE = R.drawable.check;
    public static final int RADIO_DRAWABLE = R.drawable.radio;
}

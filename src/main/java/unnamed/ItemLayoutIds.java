package unnamed;

import com.driver.license.R;

public final class ItemLayoutIds {
    /**
     * Layout id of the row layout item_category; res/values/public.xml pins its value.
     */
    public static final int ITEM_LAYOUT = R.layout.item_category;
}

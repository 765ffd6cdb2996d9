package unnamed;

public final class ItemLayoutIds {
    /**
     * Raw layout id (row layout cr), pinned in res/values/public.xml.
     */
    public static final int ITEM_LAYOUT = 2131034333;
}

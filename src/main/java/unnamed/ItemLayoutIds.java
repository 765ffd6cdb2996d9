package unnamed;

public final class ItemLayoutIds {
    /**
     * Raw resource id; it goes stale if generated resources are renumbered.
     */
    public static final int ITEM_LAYOUT = 2131034333;
}

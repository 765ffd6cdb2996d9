package unnamed;

/**
 * Raw drawable ids; they go stale if generated resources are renumbered.
 */
public final class DrawableIds {
    public static final int CHECK_DRAWABLE = 2131165193;
    public static final int RADIO_DRAWABLE = 2131165199;
}

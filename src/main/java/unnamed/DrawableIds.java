package unnamed;

/**
 * Raw drawable ids, pinned in res/values/public.xml.
 */
public final class DrawableIds {
    public static final int CHECK_DRAWABLE = 2131165193;
    public static final int RADIO_DRAWABLE = 2131165199;
}

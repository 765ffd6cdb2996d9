package unnamed;

public final class MenuIds {
    /**
     * Raw id of the fragments' dialog style, pinned in res/values/public.xml.
     */
    public static final int MENU_ID = 2131689904;
}

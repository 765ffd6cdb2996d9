package unnamed;

/**
 * Assigns the header view of a {@link ViewActivity}.
 */
public final class HeaderInjector<T extends BaseViewFragment,
        N extends ScreenNavigator,
        TW extends TitledView> {

    /**
     * Must run before initViews, which inflates the header and fails when it is null.
     */
    public static <T extends BaseViewFragment,
            N extends ScreenNavigator,
            TW extends TitledView>
    void injectHeader(ViewActivity<T, N, TW> instance, TW header) {
        instance.header = header;
    }
}

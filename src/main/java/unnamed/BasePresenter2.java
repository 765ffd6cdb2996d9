package unnamed;

/**
 * Views are never bound for any subclass, because shouldBindViews is final. onDeactivated does
 * nothing unless it is overridden.
 */
public abstract class BasePresenter2<T extends ScreenView, C extends HeaderProvider> extends AdjustResizeFragment<T, C> {

    public void updateSoftInputMode() {
        applySoftInputMode();
    }

    public void onDeactivated() {
    }

    @Override
    public final boolean shouldBindViews() {
        return false;
    }
}

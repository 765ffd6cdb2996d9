package unnamed;

/**
 * Views are never bound for any subclass, because shouldBindViews is final. onRightAction does
 * nothing unless it is overridden.
 */
public abstract class BasePresenter2<T extends Presenter, C extends HeaderProvider> extends AdjustResizeFragment<T, C> {

    public void onLeftAction() {
        hideKeyboard();
    }

    public void onRightAction() {
    }

    @Override
    public final boolean shouldBindViews() {
        return false;
    }
}

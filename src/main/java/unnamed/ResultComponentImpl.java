package unnamed;

/**
 * Wraps a ResultModule through BasePresenter; the close button closes the result page's screen.
 */
public final class ResultComponentImpl extends BasePresenter<ResultModule> implements ResultComponent {
    ResultComponentImpl(ResultModule view) {
        super(view);
    }

    @Override
    public void onCloseClicked() {
        view.closeScreen();
    }
}

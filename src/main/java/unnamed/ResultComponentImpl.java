package unnamed;

/**
 * Wraps a ResultModule through BasePresenter and adds no behaviour of its own.
 */
public final class ResultComponentImpl extends BasePresenter<ResultModule> implements ResultComponent {
    ResultComponentImpl(ResultModule module) {
        super(module);
    }
}

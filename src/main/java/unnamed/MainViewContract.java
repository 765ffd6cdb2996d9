package unnamed;

/**
 * The main screen's presenter type, as MainFragment and MainPresenterImpl name it; adds nothing to
 * MainPresenter.
 */
public interface MainViewContract extends MainPresenter {
}

/*
 * Concrete main presenter that adds nothing of its own. It passes all six dependencies unchanged
 * to MainPresenterBase, typed to MainFragmentView.
 */
package unnamed;

public final class MainPresenterImpl extends MainPresenterBase<MainFragmentView> implements MainViewContract {

    MainPresenterImpl(AppSettings appSettings, TransferTaskFactory transferTaskFactory,
                      CategoryPrefs categoryPrefs, StorageStore storageStore,
                      LastTestRepository lastTestRepository, MainFragmentView view) {
        super(appSettings, transferTaskFactory, categoryPrefs, storageStore, lastTestRepository, view);
    }
}

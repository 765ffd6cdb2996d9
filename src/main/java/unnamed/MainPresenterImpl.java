package unnamed;

/**
 * Concrete main presenter for MainFragmentView; every behavior comes from MainPresenterBase.
 */
public final class MainPresenterImpl extends MainPresenterBase<MainFragmentView> implements MainViewContract {

    MainPresenterImpl(AppSettings sessionManager, TransferTaskFactory fileStore,
                      CategoryPrefs settingsStore, StorageStore storageStore,
                      LastTestRepository testStore, MainFragmentView view) {
        super(sessionManager, fileStore, settingsStore, storageStore, testStore, view);
    }
}

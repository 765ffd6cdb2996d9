package unnamed;

import android.content.Context;

import io.reactivex.Observable;

/**
 * Passes the application as the Context for every task it creates.
 */
public final class TransferTaskFactory {

    private final Context context;

    TransferTaskFactory(QuizRepository application) {

        this.context = application;
    }

    public final Observable<TransferResponse> download(String fileName, String keyPrefix) {

        return DownloadTask.create(fileName, keyPrefix, context);
    }
}

package unnamed;

import android.content.Context;

/**
 * Passes the repository as the Context for every task it creates.
 */
public final class TransferTaskFactory {

    private final Context context;

    TransferTaskFactory(QuizRepository context) {

        this.context = context;
    }

    public final ehd<TransferResponse> download(String keyPrefix, String fileName) {

        return DownloadTask.create(keyPrefix, fileName, context);
    }
}

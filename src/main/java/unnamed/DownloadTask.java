/*
 * Wraps one S3 download in an Observable that emits the same mutable TransferResponse on every
 * state or progress change. Subscribing deletes any cached copy of the file, enqueues the download
 * through DriverLicenceTransfer, and forwards listener callbacks to the emitter until it is
 * disposed. PAUSED and FAILED cancel the transfer and end the stream with an error, while
 * COMPLETED emits once more and then completes. Disposing the subscription cancels the transfer by
 * its id.
 */
package unnamed;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DownloadTask implements ObservableOnSubscribe<TransferResponse> {

    private final String fileName;
    private final String keyPrefix;
    private final Context context;

    public static Observable<TransferResponse> create(String fileName,
                                               String keyPrefix,
                                               Context context) {

        return Observable.create(new DownloadTask(fileName, keyPrefix, context));
    }

    private DownloadTask(String fileName, String keyPrefix, Context context) {
        this.fileName = fileName;
        this.keyPrefix = keyPrefix;
        this.context = context;
    }

    @Override
    public final void subscribe(final ObservableEmitter<TransferResponse> emitter) {

        try {

            // The target sits directly in the app's cache directory under fileName.
            File file = new File(context.getCacheDir() + "/" + fileName);

            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }

            final TransferResponse response = new TransferResponse(file);

            final DriverLicenceTransfer transfer = new DriverLicenceTransfer(context);

            // The id is kept on the response so the cancellable below and subscribers can refer to
            // this transfer.
            response.id = transfer.enqueueDownload(fileName, keyPrefix, file, new TransferListener() {
                @Override public final void onStateChanged(int id, TransferState transferState) {

                    if (emitter.isDisposed()) return;

                    // A pause is not waited out: it cancels the transfer and fails the stream.
                    if (transferState == TransferState.PAUSED) {
                        cancel(transfer, id);
                        // This calls the listener's own onError, which checks disposal again
                        // before emitting.
                        onError(id, new RuntimeException("Download has been paused"));
                        return;
                    }

                    if (transferState == TransferState.FAILED) {
                        cancel(transfer, id);
                        onError(id, new RuntimeException("Download FAILED"));
                        return;
                    }

                    response.transferState = transferState;

                    // Every onNext passes the same response instance, so a subscriber holding it
                    // sees later changes to its fields.
                    emitter.onNext(response);

                    if (transferState == TransferState.COMPLETED) {
                        emitter.onComplete();
                    }
                }

                @Override public final void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                    if (emitter.isDisposed()) return;

                    // Gives a fraction, e.g. 512 of 2048 bytes is 0.25. A bytesTotal of 0 yields
                    // NaN or infinity in double division rather than an exception.
                    response.progress = (double) bytesCurrent / bytesTotal;

                    emitter.onNext(response);
                }

                @Override public final void onError(int id, Exception ex) {

                    if (emitter.isDisposed()) return;

                    emitter.onError(ex);
                }
            });

            // Cancel the transfer when the subscriber goes away
            emitter.setCancellable(() -> {

                // Reads response.id, which enqueueDownload set before this cancellable was
                // registered.
                cancel(transfer, response.id);
            });

        } catch (Throwable e) {

            // Errors are reported only when emitter.isDisposed() is false.
            if (emitter.isDisposed()) return;

            emitter.onError(e);
        }
    }

    private static void cancel(DriverLicenceTransfer transfer, int id) {

        transfer.cancelTransfer(id);
    }
}

package unnamed;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import java.io.File;

/**
 * Downloads one file into the cache directory and reports each state and progress change through
 * the emitter.
 */
public final class DownloadTask implements ehf<TransferResponse> {

    private final String fileName;
    private final String keyPrefix;
    private final Context context;

    public static ehd<TransferResponse> create(String fileName,
                                               String keyPrefix,
                                               Context context) {

        return ehd.a(new DownloadTask(fileName, keyPrefix, context));
    }

    private DownloadTask(String fileName, String keyPrefix, Context context) {
        this.fileName = fileName;
        this.keyPrefix = keyPrefix;
        this.context = context;
    }

    @Override
    public final void a(final ehe<TransferResponse> emitter) {

        try {

            // Any existing cache file with this name is removed before the download is registered.
            File file = new File(context.getCacheDir() + "/" + fileName);

            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }

            final TransferResponse response = new TransferResponse(file);

            final DriverLicenceTransfer transfer = new DriverLicenceTransfer(context);

            // response.id is assigned only after enqueueDownload returns. Callbacks therefore
            // cancel with the id they are given, not with response.id.
            response.id = transfer.enqueueDownload(fileName, keyPrefix, file, new TransferListener() {
                @Override public final void a(int id, TransferState transferState) {

                    if (emitter.b()) return;

                    // PAUSED and FAILED both cancel the transfer and are reported as errors
                    // through the listener's exception callback.
                    if (transferState == TransferState.PAUSED) {
                        cancel(transfer, id);
                        a(new RuntimeException("Download has been paused"));
                        return;
                    }

                    if (transferState == TransferState.FAILED) {
                        cancel(transfer, id);
                        a(new RuntimeException("Download FAILED"));
                        return;
                    }

                    // Every other state is emitted. COMPLETED is emitted first and then the
                    // emitter is completed.
                    response.transferState = transferState;

                    emitter.a(response);

                    if (transferState == TransferState.COMPLETED) {
                        emitter.r_();
                    }
                }

                @Override public final void a(long bytesCurrent, long bytesTotal) {

                    if (emitter.b()) return;

                    // Progress is a fraction from 0 to 1. For example, 512 of 2048 bytes gives
                    // 0.25.
                    response.progress = (double) bytesCurrent / (double) bytesTotal;

                    emitter.a(response);
                }

                @Override public final void a(Exception ex) {

                    if (emitter.b()) return;

                    emitter.a(ex);
                }
            });

            // Cancel the transfer when the subscriber goes away
            emitter.a(() -> {

                cancel(transfer, response.id);
            });

        } catch (Throwable e) {

            // Errors are reported only when emitter.b() is false.
            if (emitter.b()) return;

            emitter.a(e);
        }
    }

    private static void cancel(DriverLicenceTransfer transfer, int id) {

        transfer.cancelTransfer(id);
    }
}

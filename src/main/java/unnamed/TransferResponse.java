/*
 * Mutable status of one download, updated in place by DownloadTask. progress is a fraction from 0
 * to 1, and getPercent truncates it, e.g. 0.457 gives 45. toString returns an empty string outside
 * debug builds.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import com.driver.license.BuildConfig;

import java.io.File;

public final class TransferResponse {

    public final File file;
    public int id;
    public TransferState transferState;
    public double progress;

    public TransferResponse(File file) {
        this.file = file;
    }

    @Override
    public final String toString() {

        if (BuildConfig.DEBUG) {

            return "AmazonResponse{" +
                    "file=" + file +
                    ", id=" + id +
                    ", transferState=" + transferState +
                    ", progress=" + progress +
                    '}';
        } else {

            return "";
        }
    }

    public final int getPercent() {

        return (int)(progress * 100.0);
    }
}

/*
 * Supplies the fixed bucket, root key prefix and S3 endpoint that TransferBase uses when building
 * its client and object keys.
 */
package unnamed;

import android.content.Context;

public final class DriverLicenceTransfer extends TransferBase {

    public DriverLicenceTransfer(Context context) {
        super(context);
    }

    @Override
    protected final String getKeyPrefix() {

        return "ukraine/2019";
    }

    @Override
    protected final String getBucketName() {

        return "driver-licence";
    }

    @Override
    protected final String getEndpoint() {

        return "https://s3.us-east-1.amazonaws.com/";
    }
}

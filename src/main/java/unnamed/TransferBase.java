/*
 * Builds one S3 TransferUtility per instance, authenticated through a Cognito identity pool, and
 * offers enqueue and cancel by transfer id. Subclasses supply the bucket, endpoint and root key
 * prefix. getEndpoint and getBucketName are called from this constructor, before subclass fields
 * are initialised, so they must return values that do not depend on those fields.
 */
package unnamed;

import android.content.Context;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import java.io.File;

public abstract class TransferBase {

    private final TransferUtility transferUtility;

    public TransferBase(Context context) {
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                context,
                "us-east-1:IDENTITY_POOL_ID", // Identity pool ID
                Regions.US_EAST_1 // Region
        );
        // The system property s3.endpoint (a local server) replaces the S3 and Cognito endpoints.
        String localEndpoint = System.getProperty("s3.endpoint");
        if (localEndpoint != null) {
            // With a local endpoint, Cognito is also reached there, through a client using
            // anonymous credentials.
            AmazonCognitoIdentityClient identityClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());
            identityClient.setEndpoint(localEndpoint);
            credentialsProvider = new CognitoCachingCredentialsProvider(context, null, "us-east-1:IDENTITY_POOL_ID", null, null, identityClient, null);
        }
        AmazonS3 s3 = new AmazonS3Client(credentialsProvider);

        s3.setEndpoint(localEndpoint != null ? localEndpoint : getEndpoint());
        // Path-style access puts the bucket in the URL path rather than in the host name.
        if (localEndpoint != null) s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());

        TransferUtility.Builder builder = TransferUtility.builder();
        builder.defaultBucket(getBucketName());
        builder.s3Client(s3);
        // Passing the application context keeps the utility from holding on to a shorter-lived
        // context.
        builder.context(context.getApplicationContext());
        transferUtility = builder.build();
    }

    public final int enqueueDownload(String fileName, String keyPrefix, File file, TransferListener listener) {
        // No separator is added between keyPrefix and fileName, e.g. root "r", keyPrefix "b/" and
        // fileName "c.txt" give "r/b/c.txt", while keyPrefix "b" gives "r/bc.txt".
        final String key = getKeyPrefix() + "/" + keyPrefix + fileName;

        // download throws for a directory before anything is written to the transfer database,
        // and deletes an existing file at the target before the transfer is started.
        return transferUtility.download(key, file, listener).getId();
    }

    public final void cancelTransfer(int id) {
        transferUtility.cancel(id);
    }

    /* * * * * *
     *
     *  Client specific
     *
     * * * * * */

    protected abstract String getKeyPrefix();

    protected abstract String getBucketName();

    protected abstract String getEndpoint();
}

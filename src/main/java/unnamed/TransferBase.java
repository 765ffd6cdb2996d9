package unnamed;

import android.content.ContentValues;
import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferDBBase;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferDBUtil;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.util.DateUtils;
import com.amazonaws.util.json.JsonUtils;

import java.io.File;

/**
 * Base for one S3 download target. Subclasses supply the key prefix, bucket and endpoint. Each
 * instance builds its own credentials provider, client and TransferUtility.
 */
public abstract class TransferBase {

    private final TransferUtility transferUtility;

    /**
     * getEndpoint and getBucketName are called from this constructor, before any subclass fields
     * are set. Overrides must therefore return constants and must not read instance state.
     */
    public TransferBase(Context context) {
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                context,
                "us-east-1:IDENTITY_POOL_ID", // Identity pool ID
                Regions.US_EAST_1 // Region
        );
        AmazonS3 s3 = new AmazonS3Client(credentialsProvider);

        s3.a(getEndpoint());

        TransferUtility.Builder builder = TransferUtility.a();
        builder.c = getBucketName();
        builder.a = s3;
        // The utility keeps the application context rather than the context passed in.
        builder.b = context.getApplicationContext();
        transferUtility = builder.a();
    }

    /**
     * Registers a download row, clears any existing file at the target path, then starts the
     * transfer. The returned id is the one to pass to cancelTransfer.
     */
    public final int enqueueDownload(String fileName, String keyPrefix, File file, TransferListener listener) {
        // No separator is added between keyPrefix and fileName, so keyPrefix must end with "/"
        // when one is wanted. For example, "ukraine/2019" + "/" + "q/" + "a.txt" gives
        // "ukraine/2019/q/a.txt".
        final String key = getKeyPrefix() + "/" + keyPrefix + fileName;

        if (transferUtility.d == null) {
            throw new IllegalArgumentException("TransferUtility has not been configured with a default bucket. Please use the corresponding method that specifies bucket name or configure the default bucket name in construction of the object. See TransferUtility.builder().defaultBucket() or TransferUtility.builder().awsConfiguration()");
        }
        final String bucket = transferUtility.d;

        // Both checks throw before anything is written to the transfer database.
        if (file.isDirectory()) {
            throw new IllegalArgumentException("Invalid file: ".concat(String.valueOf(file)));
        }

        // Register the download in the transfer database with empty object metadata
        TransferDBUtil dbUtil = transferUtility.b;
        TransferType type = TransferType.DOWNLOAD;
        TransferUtilityOptions options = transferUtility.e;
        ObjectMetadata metadata = new ObjectMetadata();

        ContentValues values = new ContentValues();
        values.put("type", type.toString());
        values.put("state", TransferState.WAITING.toString());
        values.put("bucket_name", bucket);
        values.put("key", key);
        values.put("file", file.getAbsolutePath());
        values.put("bytes_current", 0L);
        if (type.equals(TransferType.UPLOAD)) {
            values.put("bytes_total", file.length());
        }
        values.put("is_multipart", 0);
        values.put("part_num", 0);
        values.put("is_encrypted", 0);

        ContentValues metadataValues = new ContentValues();
        metadataValues.put("user_metadata", JsonUtils.a(metadata.a));
        metadataValues.put("header_content_type", metadata.c());
        metadataValues.put("header_content_encoding", (String) metadata.b.get("Content-Encoding"));
        metadataValues.put("header_cache_control", (String) metadata.b.get("Cache-Control"));
        metadataValues.put("content_md5", metadata.d());
        metadataValues.put("header_content_disposition", (String) metadata.b.get("Content-Disposition"));
        metadataValues.put("sse_algorithm", metadata.f());
        metadataValues.put("kms_key", (String) metadata.b.get("x-amz-server-side-encryption-aws-kms-key-id"));
        metadataValues.put("expiration_time_rule_id", metadata.g);
        if (DateUtils.b(metadata.e) != null) {
            metadataValues.put("http_expires_date", String.valueOf(DateUtils.b(metadata.e).getTime()));
        }
        if (metadata.i() != null) {
            metadataValues.put("header_storage_class", metadata.i());
        }
        values.putAll(metadataValues);

        // Options are stored only when present, so the column stays unset otherwise.
        if (options != null) {
            values.put("transfer_utility_options", dbUtil.b.toJson(options));
        }

        TransferDBBase dbBase = TransferDBUtil.a;
        // The id is the last path segment of the URI returned for the inserted row. For example,
        // ".../transfers/7" gives 7.
        int id = Integer.parseInt(dbBase.a(dbBase.a, values).getLastPathSegment());

        // An existing file at the target is deleted only after the row is registered and before
        // the transfer is started.
        if (file.isFile()) {
            TransferUtility.a.d("Overwrite existing file: ".concat(String.valueOf(file)));
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }

        final TransferObserver observer = new TransferObserver(id, transferUtility.b, bucket, key, file, listener);

        transferUtility.a("add_transfer", id);

        return observer.a;
    }

    public final void cancelTransfer(int id) {
        transferUtility.a("cancel_transfer", id);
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

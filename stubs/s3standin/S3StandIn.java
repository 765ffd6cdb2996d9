/*
 * Stand-in for the Amazon S3 and Cognito identity endpoints the content download talks to: a
 * loopback HTTP server written from this project's callers (TransferBase with the system property
 * s3.endpoint). It serves GET /<bucket>/<key> from files under a content folder (path-style
 * access), answers a missing key with S3's NoSuchKey error, and answers the two Cognito identity
 * calls of the unauthenticated flow: GetId hands out a new identity in the pool's region, and
 * GetCredentialsForIdentity gives fresh temporary credentials to an identity it handed out.
 */
package s3standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class S3StandIn {

    private static final Pattern IDENTITY_ID = Pattern.compile("\"IdentityId\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern POOL_ID = Pattern.compile("\"IdentityPoolId\"\\s*:\\s*\"([^\":]*):[^\"]*\"");

    private final HttpServer server;
    private final File contentDir;
    private final Set<String> identities = ConcurrentHashMap.newKeySet();

    private S3StandIn(HttpServer server, File contentDir) {
        this.server = server;
        this.contentDir = contentDir;
    }

    /** Starts the server on a free loopback port, serving bucket folders under contentDir. */
    public static S3StandIn start(File contentDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        S3StandIn standIn = new S3StandIn(server, contentDir);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    /** The sample content beside this file, found from the working directory (the project root). */
    public static File contentDir() {
        return new File(System.getProperty("user.dir"), "stubs/s3standin/content");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the system property s3.endpoint. */
    public String endpoint() {
        return "http://" + server.getAddress().getHostString() + ":" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            if (target != null) {
                identity(exchange, target, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            } else if ("GET".equals(exchange.getRequestMethod())) {
                object(exchange, URI.create(exchange.getRequestURI().getRawPath()).getPath());
            } else {
                send(exchange, 405, "text/plain", new byte[0], null);
            }
        } finally {
            exchange.close();
        }
    }

    /** GET /bucket/key: the file contentDir/bucket/key, or S3's 404 NoSuchKey error. */
    private void object(HttpExchange exchange, String path) throws IOException {
        File file = new File(contentDir, path).getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(contentDir.getCanonicalPath() + File.separator)) {
            String key = path.replaceFirst("^/[^/]*/", "");
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message><Key>" + key + "</Key>"
                    + "<RequestId>" + UUID.randomUUID() + "</RequestId></Error>";
            send(exchange, 404, "application/xml", xml.getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        send(exchange, 200, "text/plain", body, "\"" + md5Hex(body) + "\"");
    }

    /** The Cognito identity calls (x-amz-json-1.1, the operation named in X-Amz-Target). */
    private void identity(HttpExchange exchange, String target, String request) throws IOException {
        String json;
        Matcher pool = POOL_ID.matcher(request);
        Matcher identity = IDENTITY_ID.matcher(request);
        if (target.endsWith(".GetId") && pool.find()) {
            String identityId = pool.group(1) + ":" + UUID.randomUUID();
            identities.add(identityId);
            json = "{\"IdentityId\":\"" + identityId + "\"}";
        } else if (target.endsWith(".GetCredentialsForIdentity") && identity.find()
                && identities.contains(identity.group(1))) {
            long expiration = System.currentTimeMillis() / 1000 + 3600;
            json = "{\"IdentityId\":\"" + identity.group(1) + "\",\"Credentials\":{"
                    + "\"AccessKeyId\":\"" + randomHex(10) + "\",\"SecretKey\":\"" + randomHex(20) + "\","
                    + "\"SessionToken\":\"" + UUID.randomUUID() + "\",\"Expiration\":" + expiration + "}}";
        } else {
            byte[] error = ("{\"__type\":\"ResourceNotFoundException\",\"message\":\"" + target + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            send(exchange, 400, "application/x-amz-json-1.1", error, null);
            return;
        }
        send(exchange, 200, "application/x-amz-json-1.1", json.getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body, String eTag)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("x-amz-request-id", UUID.randomUUID().toString());
        if (eTag != null) {
            exchange.getResponseHeaders().set("ETag", eTag);
        }
        // Content-Length is set from the length given here (-1 means no body).
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        new SecureRandom().nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private static String md5Hex(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for Fabric Answers' gzip queue-file event storage, written from this project's
// EventsStrategyInitTask: events are appended, one per line, to the working file (e.g.
// session_analytics.tap in the files dir); rolling over gzips it into the send folder
// (session_analytics_to_send) and starts a new working file.
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public final class FileStoreQueue {
    private final File workingFile;
    private final File targetDir;

    public FileStoreQueue(Context context, File workingDir, String workingFileName, String targetDirName) {
        this.workingFile = new File(workingDir, workingFileName);
        this.targetDir = new File(workingDir, targetDirName);
    }

    synchronized void add(String line) throws IOException {
        workingFile.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(workingFile, true)) {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Returns false when the working file holds no events. */
    synchronized boolean rollOver() throws IOException {
        if (workingFile.length() == 0) {
            return false;
        }
        targetDir.mkdirs();
        File batch = new File(targetDir, workingFile.getName() + "_" + System.currentTimeMillis() + ".gz");
        try (InputStream in = new FileInputStream(workingFile);
             OutputStream out = new GZIPOutputStream(new FileOutputStream(batch))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return workingFile.delete();
    }
}

/*
 * Reads a text file twice: a first pass counts lines so progress can be given as a percentage, and
 * a second pass decodes the file as UTF-8 and hands each line to the callback with that
 * percentage. onStart comes before the second pass and onEnd after the file is closed. Exceptions
 * thrown by the callback propagate to the caller after any open reader is closed.
 */
package unnamed;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LineFileReader {

    public static void readLines(File file, LineReadCallback lineReadCallback) throws IOException {

        if (file == null) throw new NullPointerException("file == null");
        if (!file.exists()) throw new IllegalArgumentException("File not exists");
        if (file.isDirectory()) throw new IllegalArgumentException("File is directory");

        LineNumberReader lineNumberReader = new LineNumberReader(new FileReader(file));

        // Skip to the end once to count the lines for progress reporting
        //noinspection CaughtExceptionImmediatelyRethrown
        try {
            // This first pass only counts the lines, a last one without a terminator included. The
            // file is read again below.
            while (lineNumberReader.readLine() != null) {
            }
        } catch (Throwable e) {
            throw e;
        } finally {
            lineNumberReader.close();
        }

        // getLineNumber still returns the count after close, e.g. 4 for a four-line file.
        long lineCount = lineNumberReader.getLineNumber();

        BufferedReader bufferedReader;

        //noinspection TryFinallyCanBeTryWithResources
        try {

            lineReadCallback.onStart();

            // The first pass already closed this reader; nulling it keeps the outer finally from
            // closing it again.
            lineNumberReader = null;

            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), utf8()), 2048);

            //noinspection TryFinallyCanBeTryWithResources
            try {

                String line;

                long lineNumber = 1;

                while ((line = bufferedReader.readLine()) != null) {

                    // For a four-line file the lines report 25, 50, 75 and 100; for three lines,
                    // 1/3 truncates to 33. An empty file never enters the loop, so the zero count
                    // is never divided by.
                    lineReadCallback.onLine(line, (int) (lineNumber / (float) lineCount * 100.f));

                    lineNumber++;
                }

                bufferedReader.close();
                // Closed before onEnd so the callback can delete the file, and nulled so the
                // finally does not close it twice.
                bufferedReader = null;

                lineReadCallback.onEnd();

            } finally {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            }

        } finally {
            if (lineNumberReader != null) {
                lineNumberReader.close();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static Charset utf8() {

        // Older API levels look the charset up by name.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? StandardCharsets.UTF_8 : Charset.forName("UTF-8");
    }
}

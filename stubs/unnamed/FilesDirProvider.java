// Stand-in for Fabric's FileStore, written from this project's AnswersComponents and
// EventsStrategyInitTask: the folder the event files live in, the app's files dir.
package unnamed;

import android.content.Context;

import java.io.File;

public final class FilesDirProvider {
    private final Context context;

    public FilesDirProvider(Context context) {
        this.context = context;
    }

    File getFilesDir() {
        return context.getFilesDir();
    }
}

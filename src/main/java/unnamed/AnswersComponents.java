/*
 * Holds the context and files-directory source that EventsStrategyInitTask uses to build the
 * file-backed event queue.
 */
package unnamed;

import android.content.Context;

final class AnswersComponents {
    final Context context;
    final FilesDirProvider fileStore;

    public AnswersComponents(Context context, FilesDirProvider fileStore) {
        this.context = context;
        this.fileStore = fileStore;
    }
}

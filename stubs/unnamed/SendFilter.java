// Stand-in for Fabric's files-sender interface as this project's ThrottledFileFilter implements it.
package unnamed;

import java.io.File;
import java.util.List;

public interface SendFilter {
    boolean shouldSend(List<File> batch);
}

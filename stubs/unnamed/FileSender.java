// Stand-in for Fabric's files sender that this project's ThrottledFileFilter calls: sends one batch
// of event files and tells whether it went. (No implementation here: there is no backend.)
package unnamed;

import java.io.File;
import java.util.List;

public interface FileSender {
    boolean send(List<File> batch);
}

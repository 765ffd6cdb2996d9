// Stand-in for Fabric Answers' event logger interface, written from this project's
// ReflectiveMeasurementLogger, which implements it.
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle bundle);

    void logEvent(String origin, String name, Bundle bundle);
}

// Stand-in for Fabric's io.fabric.sdk.android.KitGroup, written from this project's CrashlyticsKit:
// a kit that brings other kits along; Fabric.with starts them too.
package unnamed;

import java.util.Collection;

public interface KitGroup {
    Collection<? extends Kit> getDependencies();
}

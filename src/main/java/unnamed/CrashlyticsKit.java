/*
 * Kit that groups an AnswersKit, a BetaKit and a CrashlyticsCore and reports them as its
 * dependencies through a read-only collection. Its own background work returns null, and it
 * reports a fixed version and identifier.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class CrashlyticsKit extends Kit implements KitGroup {
    public final AnswersKit answersKit;
    public final BetaKit betaKit;
    public final CrashlyticsCore crashlyticsCore;
    public final Collection<? extends Kit> kits;

    public CrashlyticsKit() {
        // The no-argument constructor creates a fresh instance of each of the three kits.
        this(new AnswersKit(), new BetaKit(), new CrashlyticsCore());
    }

    private CrashlyticsKit(AnswersKit answersKit, BetaKit betaKit, CrashlyticsCore crashlyticsCore) {
        this.answersKit = answersKit;
        this.betaKit = betaKit;
        this.crashlyticsCore = crashlyticsCore;
        // The unmodifiable view over a fixed-size list means callers of getDependencies cannot
        // add, remove or replace kits.
        this.kits = Collections.unmodifiableCollection(Arrays.asList(answersKit, betaKit, crashlyticsCore));
    }

    @Override
    public final Object doInBackground() {
        return null;
    }

    @Override
    public Collection<? extends Kit> getDependencies() {
        return this.kits;
    }

    @Override
    public String getVersion() {
        return "2.10.1.34";
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }
}

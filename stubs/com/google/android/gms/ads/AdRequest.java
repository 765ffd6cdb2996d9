// Stand-in for Google Mobile Ads' AdRequest (legacy API): no network; a request carries no
// targeting here. Written from this project's callers.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

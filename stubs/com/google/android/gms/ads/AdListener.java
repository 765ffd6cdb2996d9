// Stand-in for Google Mobile Ads' AdListener (legacy API): no network; the callbacks the
// project overrides, called by the AdView and InterstitialAd stand-ins. Written from this
// project's callers.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}

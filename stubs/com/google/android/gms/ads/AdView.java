// Stand-in for Google Mobile Ads' AdView (legacy API): a plain View usable in layouts as
// <com.google.android.gms.ads.AdView>, measured to a standard banner (the width offered, 50dp
// high) so it sits under the content like a banner; no network, loading an ad is a no-op that
// reports onAdLoaded to the listener. Written from this project's callers.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }
}

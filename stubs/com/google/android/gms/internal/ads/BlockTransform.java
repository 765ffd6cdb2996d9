// Stand-in for the Google Mobile Ads SDK's internal transform interface that this project's
// BitsliceTransform implements (the project names it BlockTransform): one method, written from it.
package com.google.android.gms.internal.ads;

public interface BlockTransform {
    void transform(byte[] in, byte[] out);
}

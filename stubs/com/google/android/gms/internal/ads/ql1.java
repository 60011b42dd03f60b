// Stand-in for the ads SDK's metadata shared by a run of samples: their format.
package com.google.android.gms.internal.ads;

public final class ql1 {
    public final x5_2 a;

    public ql1(x5_2 format) {
        a = format;
    }
}

// Stand-in for the ads SDK's progressive media source: one sample queue per track, its loader and
// what its streams tell it.
package com.google.android.gms.internal.ads;

public final class nl1 {
    public final sl1[] y;
    public final in1 q = new in1();
    // Whether loading has finished.
    public boolean Q;
    // A data type code; with 7 the load error limit in ll1.j() is 6 rather than 3.
    public int H;
    // While a reset is pending, reads are held back.
    public boolean resetPending;
    // Tracks that came up empty and want a retry.
    public final boolean[] retryWanted;

    public nl1(int tracks) {
        y = new sl1[tracks];
        for (int i = 0; i < tracks; i++) {
            y[i] = new sl1();
        }
        retryWanted = new boolean[tracks];
    }

    public boolean B() {
        return resetPending;
    }

    // Told when a track's format went downstream; nothing here waits on it.
    public void x(int track) {
    }

    public void y(int track) {
        retryWanted[track] = true;
    }
}

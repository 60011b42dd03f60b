// Stand-in for the ads SDK's sample data node: a run of written bytes, where it starts among all
// written bytes, and the run after it.
package com.google.android.gms.internal.ads;

public final class l2_2 {
    public final long start;
    public final byte[] data;
    public l2_2 next;

    public l2_2(long start, byte[] data) {
        this.start = start;
        this.data = data;
    }
}

// Stand-in for the ads SDK's decoder input buffer: flags (b), waiting for keys (e), time (f) and
// the sample's bytes.
package com.google.android.gms.internal.ads;

public final class qe1 {
    public int b;
    public boolean e;
    public long f;
    public byte[] data;

    public boolean h(int flag) {
        return (b & flag) == flag;
    }
}

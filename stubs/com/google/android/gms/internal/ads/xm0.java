// Stand-in for the ads SDK's owner of a payload pair (p).
package com.google.android.gms.internal.ads;

public final class xm0 {
    public final Object p;

    public xm0(Object pair) {
        p = pair;
    }
}

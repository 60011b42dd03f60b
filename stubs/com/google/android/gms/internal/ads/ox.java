// Stand-in for the ads SDK's listener adapter: the value (b) it wraps.
package com.google.android.gms.internal.ads;

public final class ox {
    public final Object b;

    public ox(int kind, Object value) {
        b = value;
    }
}

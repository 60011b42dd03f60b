// Stand-in for the ads SDK's listener adapter: which kind (a) around which value (b).
package com.google.android.gms.internal.ads;

public final class ox {
    public final int a;
    public final Object b;

    public ox(int kind, Object value) {
        a = kind;
        b = value;
    }
}

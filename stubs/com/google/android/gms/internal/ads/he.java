// Stand-in for one of the ads SDK's flags: b = its value.
package com.google.android.gms.internal.ads;

public final class he {
    public final Object b;

    public he(Object value) {
        this.b = value;
    }
}

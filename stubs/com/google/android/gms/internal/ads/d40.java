// Stand-in for the ads SDK's module that caches a value it made (p).
package com.google.android.gms.internal.ads;

public final class d40 {
    public Object p;
}

// Stand-in for the ads SDK's provider that wraps another (a) and gives its value.
package com.google.android.gms.internal.ads;

public final class z90 implements ge1 {
    public final ge1 a;

    public z90(ge1 inner) {
        a = inner;
    }

    @Override
    public Object d() {
        return a.d();
    }
}

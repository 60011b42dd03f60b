/*
 * Passes payload m to p() on one of two members of the owner's po0 field p. Variant 0 uses member
 * n; every other variant uses member o.
 */
package com.google.android.gms.internal.ads;

public final class oo0
implements Runnable {
    public final int k;
    public final xm0 l;
    public final x2.d2_2 m;

    public oo0(xm0 owner, x2.d2_2 payload, int variant) {
        this.k = variant;
        this.l = owner;
        this.m = payload;
    }

    @Override
    public final void run() {
        int variant = this.k;
        x2.d2_2 payload = this.m;
        xm0 owner = this.l;
        switch (variant) {
            case 0:
                ((po0) owner.p).n.p(payload);
                return;
            default:
                ((po0) owner.p).o.p(payload);
                return;
        }
    }
}

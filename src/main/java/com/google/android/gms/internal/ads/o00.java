/*
 * Supplies a value selected by variant a from provider b. Cases 0 and default wrap the provider's
 * value in w40 with gs.f. Case 3 reads z90's inner provider, wraps the result in ox and then w40
 * with gs.e. Case 2 returns the provider's value after passing it to Z. Case 1 builds an i10 from
 * the provider's set once and caches it in field p of the d40 owner.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class o00 implements zd1 {
    public final int a;
    public final Object c;
    public final ge1 b;

    public o00(Object owner, ge1 provider, int variant) {
        this.a = variant;
        this.c = owner;
        this.b = provider;
    }

    @Override
    public final Object d() {
        int variant = this.a;
        ge1 provider = this.b;
        switch (variant) {
            case 0: {
                l00 value = (l00) provider.d();
                return new w40(value, gs.f);
            }
            case 1: {
                d40 holder = (d40) this.c;
                // The set is fetched on every call, even when the cached i10 is returned.
                Set set = ((de1) provider).d();
                // Created once and cached on the holder
                if ((i10) holder.p == null) {
                    holder.p = new i10(set);
                }
                i10 cached = (i10) holder.p;
                y5.x_2.Z(cached);
                return cached;
            }
            case 2: {
                z70 value = (z70) provider.d();
                y5.x_2.Z(value);
                return value;
            }
            case 3: {
                ru inner = (ru) ((z90) provider).a.d();
                ox wrapped = new ox(1, inner);
                return new w40(wrapped, gs.e);
            }
            default: {
                aq0 value = (aq0) provider.d();
                return new w40(value, gs.f);
            }
        }
    }
}

// Stand-in for the ads SDK's set provider: each d() gives a new set of the values of its providers.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class de1 implements ge1 {
    private final ge1[] providers;

    public de1(ge1... providers) {
        this.providers = providers;
    }

    @Override
    public Set d() {
        Set<Object> set = new LinkedHashSet<>();
        for (ge1 provider : providers) {
            set.add(provider.d());
        }
        return set;
    }
}

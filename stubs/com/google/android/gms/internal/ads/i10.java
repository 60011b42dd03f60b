// Stand-in for the ads SDK's listener group over a set of listeners.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class i10 {
    public final Set listeners;

    public i10(Set listeners) {
        this.listeners = listeners;
    }
}

// Stand-in for the ads SDK's holder of a sample queue's pending error (l).
package com.google.android.gms.internal.ads;

public final class tw {
    public final bj1 l;

    public tw(bj1 error) {
        l = error;
    }
}

// Stand-in for the ads SDK's pair of payload receivers, n and o.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class po0 {
    public final Receiver n = new Receiver();
    public final Receiver o = new Receiver();

    // Keeps each payload it is handed, in order.
    public static final class Receiver {
        public final List<x2.d2_2> received = new ArrayList<>();

        public void p(x2.d2_2 payload) {
            received.add(payload);
        }
    }
}

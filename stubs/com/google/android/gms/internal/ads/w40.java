// Stand-in for the ads SDK's listener paired with the executor it is called on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class w40 {
    public final Object listener;
    public final Executor executor;

    public w40(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}

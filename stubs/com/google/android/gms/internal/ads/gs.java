// Stand-in for the ads SDK's executors: e the background pool, f running on the caller's thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import coroutines.AppDispatchers;

public final class gs {
    public static final Executor e = AppDispatchers.background;
    public static final Executor f = Runnable::run;

    private gs() {
    }
}

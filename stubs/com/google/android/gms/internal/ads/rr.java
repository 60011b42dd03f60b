// Stand-in for the ads SDK's executors: a and b run work on the background pool.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import coroutines.AppDispatchers;

public final class rr {
    public static final Executor a = AppDispatchers.background;
    public static final Executor b = AppDispatchers.background;

    private rr() {
    }
}

// Stand-in for kotlinx.coroutines.Dispatchers, under its short name: b = the background pool.
package y5;

import java.util.concurrent.ExecutorService;

import coroutines.AppDispatchers;

public final class e0_2 {
    public static final ExecutorService b = AppDispatchers.background;

    private e0_2() {
    }
}

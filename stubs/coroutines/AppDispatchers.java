// Stand-in for kotlinx.coroutines.Dispatchers.IO: a pool of background threads.
package coroutines;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppDispatchers {
    /**
     * Unbounded, unlike Dispatchers.IO, whose default limit is 64 threads.
     */
    public static final ExecutorService background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "background");
        thread.setDaemon(true);
        return thread;
    });

    private AppDispatchers() {
    }
}

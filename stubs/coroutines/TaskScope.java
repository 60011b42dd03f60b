// Stand-in for kotlinx.coroutines.CoroutineScope: the executor its launched blocks run on.
package coroutines;

import java.util.concurrent.Executor;

/**
 * No Job is kept, so launched blocks cannot be cancelled through the scope as in Kotlin.
 */
public class TaskScope {
    public final Executor executor;

    public TaskScope(Executor executor) {
        this.executor = executor;
    }
}

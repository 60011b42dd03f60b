// Stand-in for kotlinx.coroutines.CoroutineScope, under its short name.
package y5;

import java.util.concurrent.Executor;

import coroutines.TaskScope;

public final class w_2 extends TaskScope {
    public w_2(Executor executor) {
        super(executor);
    }
}

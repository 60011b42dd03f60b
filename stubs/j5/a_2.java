// Stand-in for kotlinx.coroutines' CoroutineScope() and launch and ViewBindings.findChildViewById,
// under their short names; D counts list clicks.
package j5;

import android.view.View;

import java.util.concurrent.Executor;

import helpers.FtsSyncTriggers;
import kotlin.jvm.functions.Function2;
import y5.w_2;

public final class a_2 {
    public static int D;

    private a_2() {
    }

    public static w_2 c(Executor dispatcher) {
        return new w_2(dispatcher);
    }

    public static void U(w_2 scope, Object context, Function2 block, int start) {
        FtsSyncTriggers.launch(scope, context, block, start);
    }

    public static View z(View root, int id) {
        return FtsSyncTriggers.findChildViewById(root, id);
    }
}

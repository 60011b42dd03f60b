// Stand-in for kotlinx.coroutines' CoroutineScope() and launch, in the Kotlin file facade that
// also holds the app's shared interstitial manager.
package helpers;

import java.util.concurrent.Executor;

import ads.InterstitialAdManager;
import coroutines.TaskScope;
import kotlin.jvm.functions.Function2;

public final class AppHelpers {
    public static InterstitialAdManager interstitialAdManager;

    private AppHelpers() {
    }

    public static TaskScope createScope(Executor dispatcher) {
        return new TaskScope(dispatcher);
    }

    // Runs the block on the scope's executor; context and start are accepted as Kotlin's are.
    public static void launch(TaskScope scope, Object context, Function2 block, int start) {
        // Context and start are ignored; a lazy start still runs the block at once.
        scope.executor.execute(() -> block.invoke(scope, null));
    }
}

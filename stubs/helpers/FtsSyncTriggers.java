// Stand-in for kotlinx.coroutines' CoroutineScope() and launch, and ViewBindings.findChildViewById;
// also holds the app's shared interstitial manager.
package helpers;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;

import ads.InterstitialAdManager;
import coroutines.TaskScope;
import kotlin.jvm.functions.Function2;

public final class FtsSyncTriggers {
    public static InterstitialAdManager interstitialAdManager;

    private FtsSyncTriggers() {
    }

    public static TaskScope createScope(Executor dispatcher) {
        return new TaskScope(dispatcher);
    }

    // Runs the block on the scope's executor; context and start are accepted as Kotlin's are.
    public static void launch(TaskScope scope, Object context, Function2 block, int start) {
        scope.executor.execute(() -> block.invoke(scope, null));
    }

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

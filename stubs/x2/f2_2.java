// Stand-in for the ads SDK's task that initializes the settings manager on an executor.
package x2;

import android.content.Context;

public final class f2_2 implements Runnable {
    private final h2_2 manager;
    private final Context context;

    public f2_2(h2_2 manager, Context context, int variant) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}

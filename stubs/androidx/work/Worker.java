// Stand-in for androidx.work.Worker: a unit of background work that WorkManager runs.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;

    public Worker(Context context) {
        this.context = context;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /**
     * Returns nothing here, unlike WorkManager's Worker, whose doWork returns a Result.
     */
    public abstract void doWork();
}

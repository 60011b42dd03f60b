// Stand-in for androidx.work.impl.WorkDatabase_Impl: WorkManager's Room database, opened through
// the app's SchemaDelegate (variant 0); one open instance for the current application context.
package androidx.work.impl;

import android.content.Context;

import app.schema.SchemaDelegate;
import h1.RoomDatabase;

public final class WorkDatabase_Impl extends RoomDatabase {
    // The schema version it opens with.
    public static int v = 1;
    private static WorkDatabase_Impl instance;
    private final Context context;

    private WorkDatabase_Impl(Context context) {
        this.context = context;
        open(context, "androidx.work.workdb", new SchemaDelegate(this, v, 0), "c103703e120ae8cc73c9248622f3cd1e");
    }

    // The opened database of the given context's application (its connection in mDatabase),
    // opening it on first use.
    public static synchronized WorkDatabase_Impl getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkDatabase_Impl(app);
        }
        return instance;
    }
}

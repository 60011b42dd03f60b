// Stand-in for androidx.work.WorkManager: unique periodic work kept as WorkSpec and WorkName rows in
// WorkManager's own database (WorkDatabase_Impl), run on the main looper when it is due.
package androidx.work;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.UUID;

import m1.SupportSQLiteDatabase;

public final class WorkManager {
    private static WorkManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManager(app);
        }
        return instance;
    }

    private SupportSQLiteDatabase db() {
        return WorkDatabase_Impl.getInstance(context).mDatabase;
    }

    // An existing work of the same name is kept (ExistingPeriodicWorkPolicy.KEEP). A new work runs
    // first as soon as the main looper gets to it, then once every interval; the stored works are
    // checked again on every call, as after a restart of the process.
    public void enqueueUniquePeriodicWork(String uniqueName, Class<? extends Worker> workerClass, long repeatIntervalMillis) {
        SupportSQLiteDatabase db = db();
        handler.post(this::runDueWork);
        try (Cursor existing = db.query("SELECT work_spec_id FROM WorkName WHERE name = ?", uniqueName)) {
            if (existing.moveToFirst()) {
                return;
            }
        }
        String id = UUID.randomUUID().toString();
        // Stored as given; WorkManager raises a periodic interval under 15 minutes to 15 minutes.
        db.execSQL("INSERT INTO WorkSpec (id, state, worker_class_name, input, output, initial_delay, interval_duration, "
                + "flex_duration, run_attempt_count, backoff_policy, backoff_delay_duration, period_start_time, "
                + "minimum_retention_duration, schedule_requested_at, run_in_foreground, out_of_quota_policy, "
                + "requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, "
                + "trigger_content_update_delay, trigger_max_content_delay) "
                + "VALUES (?, 0, ?, ?, ?, 0, ?, ?, 0, 0, 30000, 0, 0, ?, 0, 0, 0, 0, 0, 0, -1, -1)",
                new Object[]{id, workerClass.getName(), new byte[0], new byte[0], repeatIntervalMillis, repeatIntervalMillis, System.currentTimeMillis()});
        db.execSQL("INSERT INTO WorkName (name, work_spec_id) VALUES (?, ?)", new Object[]{uniqueName, id});
    }

    // Runs each enqueued work whose period has come, then waits for the next one.
    public void runDueWork() {
        SupportSQLiteDatabase db = db();
        long now = System.currentTimeMillis();
        long next = Long.MAX_VALUE;
        try (Cursor work = db.query("SELECT id, worker_class_name, interval_duration, period_start_time FROM WorkSpec WHERE state = ?", "0")) {
            while (work.moveToNext()) {
                long interval = work.getLong(2);
                long due = work.getLong(3) == 0 ? now : work.getLong(3) + interval;
                if (due <= now) {
                    // The worker runs on the main thread here, while WorkManager calls a Worker's
                    // doWork on a background thread.
                    try {
                        ((Worker) Class.forName(work.getString(1)).getConstructor(Context.class).newInstance(context)).doWork();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot create worker " + work.getString(1), e);
                    }
                    db.execSQL("UPDATE WorkSpec SET period_start_time = ? WHERE id = ?", new Object[]{now, work.getString(0)});
                    due = now + interval;
                }
                next = Math.min(next, due);
            }
        }
        handler.removeCallbacksAndMessages(null);
        if (next != Long.MAX_VALUE) {
            handler.postDelayed(this::runDueWork, next - now);
        }
    }
}

package listeners;

import android.app.Activity;
import android.content.Context;

import tasks.PendingTask;
import tasks.TaskListener;

/**
 * Runs when the review flow has ended, shown or not: records the prompt date that the third
 * level of AppSettings counts from.
 */
public final class ReviewFlowListener implements TaskListener {
    public final Activity activity;

    public ReviewFlowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReviewRequestComplete(PendingTask task) {
        // The file and key must match what RateTracker reads. apply() updates memory at once and
        // writes to disk in the background.
        activity.getSharedPreferences("android_rate_prefs", Context.MODE_PRIVATE).edit().putLong("prompt_date", System.currentTimeMillis()).apply();
    }
}

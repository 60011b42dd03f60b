/*
 * Handles the finished request for in-app review data. On success it launches the review dialog
 * activity, or completes at once when the data is marked as a no-op, and attaches a
 * ReviewFlowListener to the resulting task in either case. On failure it opens the store fallback
 * using the application context held by AppSettings.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import listeners.ReviewFlowListener;
import review.ReviewDataImpl;
import review.ReviewResultReceiver;
import services.ReviewClient;
import store.StoreLauncher;
import tasks.PendingTask;
import tasks.TaskListener;
import tasks.TaskSource;

public final class ReviewRequestListener implements TaskListener {
    public final ReviewClient reviewManager;
    public final Activity activity;
    public final AppSettings owner;

    public ReviewRequestListener(AppSettings appSettings, Activity activity, ReviewClient reviewClient) {
        owner = appSettings;
        this.activity = activity;
        reviewManager = reviewClient;
    }

    @Override
    public final void onReviewRequestComplete(PendingTask request) {
        if (request.isSuccessful()) {
            ReviewDataImpl reviewData = (ReviewDataImpl) request.getResult();
            PendingTask task;
            // A no-op result gets a task whose result is already set to null, so the listener
            // attached below still runs although no dialog is shown.
            if (reviewData.isNoOp) {
                task = new PendingTask();
                task.setResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewData.confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource source = new TaskSource();
                // The receiver is handed the review client's handler and the TaskSource whose task
                // the listener is attached to below.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, source));
                activity.startActivity(intent);
                task = source.task;
            }

            task.addListener(new ReviewFlowListener(activity));
        } else {
            StoreLauncher.openFallback(owner.appContext);
        }
    }
}

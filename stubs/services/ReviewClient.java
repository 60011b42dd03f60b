// Stand-in for Play Core's ReviewManager. There is no store here: a request answers with a no-op
// review (the store has no review to show, so nothing is shown and the flow completes at once)
// unless a test's own call has set `answer`, which the next request then returns.
package services;

import android.os.Handler;
import android.os.Looper;

import review.ReviewDataImpl;
import tasks.PendingTask;

public final class ReviewClient {
    public static PendingTask answer;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PendingTask requestReviewFlow() {
        PendingTask task = answer;
        answer = null;
        if (task == null) {
            task = new PendingTask();
            task.setResult(new ReviewDataImpl(null, true));
        }
        return task;
    }
}

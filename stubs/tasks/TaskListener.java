// Stand-in for Play Core's OnCompleteListener: told once its task completes.
package tasks;

public interface TaskListener {
    void onReviewRequestComplete(PendingTask task);
}

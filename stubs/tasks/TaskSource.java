// Stand-in for Play Core's TaskCompletionSource: holds the task its owner completes.
package tasks;

public final class TaskSource {
    public final PendingTask task = new PendingTask();
}

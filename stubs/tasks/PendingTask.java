// Stand-in for Play Core's and Play services' Task: completes once, with a result or an
// exception, and then tells its listeners (at once for a listener added after completion).
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<TaskListener> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives null while pending or failed, unlike Task.getResult, which throws.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void setResult(Object result) {
        this.result = result;
        complete();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete();
    }

    public void addListener(TaskListener listener) {
        if (complete) {
            listener.onReviewRequestComplete(this);
        } else {
            listeners.add(listener);
        }
    }

    private void complete() {
        complete = true;
        for (TaskListener listener : listeners) {
            listener.onReviewRequestComplete(this);
        }
        listeners.clear();
    }
}

// Stand-in for Kotlin's SuspendLambda: a suspend block that runs to completion in one step.
package tasks;

import continuations.TaskContinuation;

public abstract class SuspendTask implements TaskContinuation {
    public final TaskContinuation completion;

    public SuspendTask(TaskContinuation completion) {
        this.completion = completion;
    }

    public abstract TaskContinuation create(Object value, TaskContinuation completion);

    public abstract Object invokeSuspend(Object result);
}

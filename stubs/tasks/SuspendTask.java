// Stand-in for Kotlin's SuspendLambda: a suspend block that runs to completion in one step.
package tasks;

import continuations.TaskContinuation;

public abstract class SuspendTask implements TaskContinuation {
    // Each step runs to its end at once, so the continuation is not kept.
    public SuspendTask(TaskContinuation completion) {
    }

    public abstract TaskContinuation create(Object value, TaskContinuation completion);

    public abstract Object invokeSuspend(Object result);
}

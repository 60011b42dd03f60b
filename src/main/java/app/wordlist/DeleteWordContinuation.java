package app.wordlist;

import android.content.Context;
import android.widget.Toast;

import continuations.TaskContinuation;

import tasks.SuspendTask;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

// Coroutine step that shows a "Deleted" toast in the adapter's context.
public final class DeleteWordContinuation extends SuspendTask implements Function2 {
    public final WordListAdapter owner;

    public DeleteWordContinuation(WordListAdapter owner, TaskContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through throwOnFailure before any UI work, so a failed earlier step stops
        // here without a toast.
        ResultKt.throwOnFailure(obj);
        Context context = owner.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation completion) {
        return new DeleteWordContinuation(owner, completion);
    }

    /**
     * Builds a fresh continuation for this call and runs it straight away with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteWordContinuation continuation =
                (DeleteWordContinuation) create(scope, (TaskContinuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}

package app.wordlist;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

import m5.h_2;

import kotlin.jvm.functions.Function2;

import y5.w_2;

// Coroutine step that shows a "Deleted" toast in the adapter's context.
public final class DeleteWordContinuation extends h_2 implements Function2 {
    public final WordListAdapter owner;

    public DeleteWordContinuation(WordListAdapter owner, k5.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object obj) {
        // The incoming result goes through S before any UI work, so a failed earlier step stops
        // here without a toast.
        ResultKt.throwOnFailure(obj);
        Context context = owner.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, "Deleted", 0).show();
        return Unit.INSTANCE;
    }

    @Override
    public final k5.e_2 b(Object obj, k5.e_2 completion) {
        return new DeleteWordContinuation(owner, completion);
    }

    /**
     * Builds a fresh continuation for this call and runs it straight away with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteWordContinuation continuation =
                (DeleteWordContinuation) b((w_2) scope, (k5.e_2) completion);
        Unit unit = Unit.INSTANCE;
        continuation.h(unit);
        return unit;
    }
}

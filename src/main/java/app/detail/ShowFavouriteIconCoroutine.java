/*
 * Sets the detail screen's favourite button to the filled heart, with no toast, when resumed.
 * invoke makes a fresh instance through create, bound to the same activity and the given
 * continuation, and runs its body right away.
 */
package app.detail;

import com.telralin.mechanicalengineeringdictionary.R;
import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import continuations.TaskContinuation;

import detailviews.DetailBinding;

import tasks.SuspendTask;

public final class ShowFavouriteIconCoroutine extends SuspendTask implements Function2 {
    public final DetailActivity activity;

    public ShowFavouriteIconCoroutine(DetailActivity activity, TaskContinuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new ShowFavouriteIconCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowFavouriteIconCoroutine coroutine = (ShowFavouriteIconCoroutine) create(obj, (TaskContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the view is touched.
        ResultKt.throwOnFailure(obj);
        DetailBinding detailBinding = this.activity.binding;
        if (detailBinding != null) {
            // This changes a view, so the task has to run on the UI thread.
            detailBinding.favouriteButton.setImageResource(R.drawable.ic_favorite);
            return Unit.INSTANCE;
        }
        // With no binding, this throws UninitializedPropertyAccessException naming binding. The
        // throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

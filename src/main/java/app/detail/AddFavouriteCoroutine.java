/*
 * Runs after a word has been marked as favourite: it switches the detail screen's favourite button
 * to the filled heart and shows a short confirmation toast. invoke builds a fresh instance through
 * create, bound to the same activity and the given continuation, and runs its body at once,
 * returning Unit.
 */
package app.detail;

import android.widget.Toast;

import com.telralin.mechanicalengineeringdictionary.R;
import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import continuations.TaskContinuation;

import detailviews.DetailBinding;

import tasks.SuspendTask;

public final class AddFavouriteCoroutine extends SuspendTask implements Function2 {
    public final DetailActivity activity;

    public AddFavouriteCoroutine(DetailActivity activity, TaskContinuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new AddFavouriteCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddFavouriteCoroutine coroutine = (AddFavouriteCoroutine) create(obj, (TaskContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so no view is changed after a failed resume.
        ResultKt.throwOnFailure(obj);
        DetailActivity detailActivity = this.activity;
        DetailBinding detailBinding = detailActivity.binding;
        if (detailBinding != null) {
            // This changes a view and shows a toast, so the task has to be resumed on the UI
            // thread.
            detailBinding.favouriteButton.setImageResource(R.drawable.ic_favorite);
            Intrinsics.checkNotNullParameter(detailActivity, "<this>");
            Toast.makeText(detailActivity, "Favourite Added", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // A null binding means the activity's view was never bound, and this throws
        // UninitializedPropertyAccessException naming binding. The throw null after it is never
        // reached, because the call above always throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

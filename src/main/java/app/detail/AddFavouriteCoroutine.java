package app.detail;

import android.widget.ImageButton;
import android.widget.Toast;

import com.telralin.mechanicalengineeringdictionary.R;
import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;

import functions.BinaryFunction;

import coroutines.TaskScope;

import continuations.TaskContinuation;

import detailviews.DetailBinding;

import results.ResultChecks;

import runtime.NullChecks;
import runtime.UnitValue;

import tasks.SuspendTask;

/**
 * Coroutine step run after a favourite is stored: it shows the filled icon and a short toast.
 */
public final class AddFavouriteCoroutine extends SuspendTask implements BinaryFunction {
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
        // Each invocation runs a new instance to completion in a single step and returns Unit.
        AddFavouriteCoroutine coroutine = (AddFavouriteCoroutine) create((TaskScope) obj, (TaskContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before the UI is updated.
        ResultChecks.throwOnFailure(obj);
        DetailActivity detailActivity = this.activity;
        DetailBinding detailBinding = detailActivity.binding;
        // Needs the activity binding and the main thread; an unset binding throws.
        if (detailBinding != null) {
            ((ImageButton) detailBinding.favouriteButton).setImageResource(R.drawable.ic_favorite);
            NullChecks.checkNotNullParameter(detailActivity, "<this>");
            Toast.makeText(detailActivity, "Favourite Added", 0).show();
            return UnitValue.INSTANCE;
        }
        NullChecks.throwUninitializedProperty("binding");
        throw null;
    }
}

package app.detail;

import android.os.Handler;
import android.os.Looper;

import com.telralin.mechanicalengineeringdictionary.database.AppDatabase;
import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;

import continuations.TaskContinuation;

import dao.FavouriteDao;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Date;

import model.FavouriteWord;

import tasks.SuspendTask;

/**
 * Background step of the favourite button: deletes the word if it is a favourite, else stores it
 * with today's date, then updates the icon on the main looper.
 */
public final class FavouriteToggleCoroutine extends SuspendTask implements Function2 {
    public final AppDatabase db;
    public final int index;
    public final String word;
    public final String definition;
    public final DetailActivity activity;

    public FavouriteToggleCoroutine(AppDatabase db, int index, String word, String definition, DetailActivity activity, TaskContinuation continuation) {
        super(continuation);
        this.db = db;
        this.index = index;
        this.word = word;
        this.definition = definition;
        this.activity = activity;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new FavouriteToggleCoroutine(db, index, word, definition, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavouriteToggleCoroutine coroutine = (FavouriteToggleCoroutine) create(obj, (TaskContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FavouriteDao dao = db.favouriteDao();
        Function2 next;
        if (dao.isFavourite(index)) {
            dao.delete(new FavouriteWord(index, word, definition, 0L));
            next = new RemoveFavouriteCoroutine(activity, this);
        } else {
            dao.insert(new FavouriteWord(index, word, definition, new Date().getTime()));
            next = new AddFavouriteCoroutine(activity, this);
        }
        // The icon and toast need the main thread.
        new Handler(Looper.getMainLooper()).post(() -> next.invoke(null, this));
        return Unit.INSTANCE;
    }
}

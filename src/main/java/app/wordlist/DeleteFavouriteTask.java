package app.wordlist;

import android.os.Handler;
import android.os.Looper;

import continuations.TaskContinuation;

import tasks.SuspendTask;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

// Coroutine step that deletes a favourite through the DAO, then shows the toast on the main looper.
public final class DeleteFavouriteTask extends SuspendTask implements Function2 {
    public final dao.FavouriteDao db;
    public final model.FavouriteWord word;
    public final WordListAdapter owner;

    public DeleteFavouriteTask(dao.FavouriteDao db, model.FavouriteWord word, WordListAdapter owner, TaskContinuation completion) {
        super(completion);
        this.db = db;
        this.word = word;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        db.delete(word);
        new Handler(Looper.getMainLooper()).post(() -> new DeleteWordContinuation(owner, this).invoke(null, this));
        return Unit.INSTANCE;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation completion) {
        return new DeleteFavouriteTask(db, word, owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteFavouriteTask task = (DeleteFavouriteTask) create(scope, (TaskContinuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}

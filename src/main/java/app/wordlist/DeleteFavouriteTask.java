package app.wordlist;

import kotlin.ResultKt;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import m5.h_2;

import kotlin.jvm.functions.Function2;

import y5.w_2;

// Coroutine step that deletes a favourite through the DAO, then shows the toast on the main looper.
public final class DeleteFavouriteTask extends h_2 implements Function2 {
    public final dao.FavouriteDao db;
    public final model.FavouriteWord word;
    public final WordListAdapter owner;

    public DeleteFavouriteTask(dao.FavouriteDao db, model.FavouriteWord word, WordListAdapter owner, k5.e_2 completion) {
        super(completion);
        this.db = db;
        this.word = word;
        this.owner = owner;
    }

    @Override
    public final Object h(Object obj) {
        ResultKt.throwOnFailure(obj);
        db.delete(word);
        new Handler(Looper.getMainLooper()).post(() -> new DeleteWordContinuation(owner, this).invoke(null, this));
        return Unit.INSTANCE;
    }

    @Override
    public final k5.e_2 b(Object obj, k5.e_2 completion) {
        return new DeleteFavouriteTask(db, word, owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteFavouriteTask task = (DeleteFavouriteTask) b((w_2) scope, (k5.e_2) completion);
        Unit unit = Unit.INSTANCE;
        task.h(unit);
        return unit;
    }
}

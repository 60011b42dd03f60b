/*
 * Click handler for a favourite row's delete button. It holds the DAO, the row's word and the
 * adapter, all captured when the row was bound. On click it hands them to a DeleteFavouriteTask
 * launched in a scope created over AppDispatchers.background.
 */
package app.wordlist;

import android.view.View;

import coroutines.AppDispatchers;

import helpers.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

// Starts a coroutine that deletes the favourite word through the DAO.
public final class FavouriteClickListener implements View.OnClickListener {

    /**
     * Taken from AppDatabase at bind time in WordListAdapter and passed unchanged to the task.
     */
    public final dao.FavouriteDao database;
    /**
     * The exact row object bound at creation; a recycled row gets a new listener rather than an
     * updated field.
     */
    public final model.FavouriteWord word;
    public final WordListAdapter owner;

    public FavouriteClickListener(dao.FavouriteDao database, model.FavouriteWord word, WordListAdapter owner) {
        this.database = database;
        this.word = word;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Fields are copied to locals and null-checked, so a missing value fails here with a named
        // argument instead of inside the task.
        final dao.FavouriteDao db = database;
        final model.FavouriteWord currentWord = word;
        final WordListAdapter adapter = owner;
        Intrinsics.checkNotNullParameter(db, "$db");
        Intrinsics.checkNotNullParameter(currentWord, "$currentWord");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        AppHelpers.launch(AppHelpers.createScope(AppDispatchers.background), null, new DeleteFavouriteTask(db, currentWord, adapter, null), 3);
    }
}

package dao;

import android.database.Cursor;

import h1.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import model.FavouriteWord;

/**
 * The favourites table; every call blocks, so callers run them off the main thread.
 */
public final class FavouriteDao {
    public final RoomDatabase database;

    public FavouriteDao(RoomDatabase database) {
        this.database = database;
    }

    // A word saved again replaces its earlier row.
    public void insert(FavouriteWord favourite) {
        // The table name here must match the one collectAllFavourites observes.
        database.runInTransaction("favourites", () -> database.mDatabase.execSQL(
                "INSERT OR REPLACE INTO favourites (id, word, definition, date) VALUES (?, ?, ?, ?)",
                new Object[] {favourite.id, favourite.word, favourite.definition, favourite.date}));
    }

    public void delete(FavouriteWord favourite) {
        // Only the id is used, and the other fields are ignored; an id that is not saved deletes
        // nothing.
        database.runInTransaction("favourites", () -> database.mDatabase.execSQL(
                "DELETE FROM favourites WHERE id = ?", new Object[] {favourite.id}));
    }

    public boolean isFavourite(int id) {
        // True when at least one row has this id.
        try (Cursor cursor = database.mDatabase.query("SELECT 1 FROM favourites WHERE id = ?", String.valueOf(id))) {
            return cursor.moveToFirst();
        }
    }

    // Newest first.
    public List getAllFavourites() {
        List favourites = new ArrayList();
        // Rows with equal dates come back in no defined order.
        try (Cursor cursor = database.mDatabase.query("SELECT id, word, definition, date FROM favourites ORDER BY date DESC")) {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT list: id, word, definition, date.
                favourites.add(new FavouriteWord(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        }
        return favourites;
    }

    /**
     * Emits all favourites to the collector on the main thread, now and after every write to
     * favourites, until the returned Runnable is run.
     */
    public Runnable collectAllFavourites(flows.ValueCollector collector) {
        return database.observe("favourites", this::getAllFavourites, favourites -> collector.emit(favourites, null));
    }
}

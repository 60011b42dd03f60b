package dao;

import android.database.Cursor;

import h1.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import model.Word;

/**
 * Reads the words table; its rows are written once, when the database is first filled.
 */
public final class WordDao {
    public final RoomDatabase database;

    public WordDao(RoomDatabase database) {
        this.database = database;
    }

    public List getAllWords() {
        List words = new ArrayList();
        // Sorted with SQLite's default binary collation, so uppercase words come before lowercase
        // ones.
        try (Cursor cursor = database.mDatabase.query("SELECT id, word, definition FROM words ORDER BY word")) {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT list: id, word, definition.
                words.add(new Word(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return words;
    }

    /**
     * Emits all words to the collector on the main thread, now and after every write to words,
     * until the returned Runnable is run.
     */
    public Runnable collectAllWords(flows.ValueCollector collector) {
        // The table name must match the one used when the words table is filled.
        return database.observe("words", this::getAllWords, words -> collector.emit(words, null));
    }
}

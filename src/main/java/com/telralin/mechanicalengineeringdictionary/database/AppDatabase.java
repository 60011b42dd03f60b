package com.telralin.mechanicalengineeringdictionary.database;

import android.content.Context;
import android.database.Cursor;

import dao.FavouriteDao;
import dao.WordDao;

import h1.RoomDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The dictionary database: the words shipped with the app and the user's favourites.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    /**
     * Volatile so an instance published under the lock is seen by other threads.
     */
    public static volatile AppDatabase INSTANCE;

    public abstract FavouriteDao favouriteDao();

    public abstract WordDao wordDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Opens the database once per process; the first open of an empty words table fills it
         * from the words.txt asset, one "word: definition" per line.
         */
        public final AppDatabase getDatabase(Context context) {
            AppDatabase instance = INSTANCE;
            if (instance != null) {
                return instance;
            }
            synchronized (this) {
                if (INSTANCE == null) {
                    AppDatabase database = new AppDatabase_Impl(context.getApplicationContext());
                    int count;
                    try (Cursor cursor = database.mDatabase.query("SELECT COUNT(*) FROM words")) {
                        cursor.moveToFirst();
                        count = cursor.getInt(0);
                    }
                    if (count == 0) {
                        database.runInTransaction("words", () -> loadWords(context, database));
                    }
                    INSTANCE = database;
                }
                return INSTANCE;
            }
        }

        private static void loadWords(Context context, AppDatabase database) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("words.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int colon = line.indexOf(": ");
                    database.mDatabase.execSQL("INSERT INTO words (word, definition) VALUES (?, ?)",
                            new Object[] {line.substring(0, colon), line.substring(colon + 2)});
                }
            } catch (IOException e) {
                throw new IllegalStateException("words.txt cannot be read", e);
            }
        }
    }
}

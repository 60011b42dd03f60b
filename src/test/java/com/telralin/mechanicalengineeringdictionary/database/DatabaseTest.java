/*
 * Tests AppDatabase and the WorkManager database directly under Robolectric. They cover the
 * preloaded words, the favourites DAO including its observed flow, cascade deletes, and the open
 * failures caused by a differing schema or identity hash. They also check the FTS trigger cleanup
 * and dropAllTables through SchemaDelegate. AppDatabase keeps its instance in a static field, so
 * it is cleared before each test, and the mismatch test clears it again between opens.
 */
package com.telralin.mechanicalengineeringdictionary.database;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase_Impl;

import app.schema.SchemaDelegate;

import dao.FavouriteDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import m1.SupportSQLiteDatabase;

import model.FavouriteWord;
import model.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clearing the singleton makes the next getDatabase open the file again, so one test's
        // instance never serves another.
        AppDatabase.INSTANCE = null;
    }

    @Test
    public void freshInstallHasAllWordsLoadedOnce() throws Exception {
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        assertSame(db, AppDatabase.Companion.getDatabase(app));
        List words = db.wordDao().getAllWords();
        // 43 words come back with "Axial load" at index 0 and "Yield strength" at 42.
        assertEquals(43, words.size());
        assertEquals("Axial load", ((Word) words.get(0)).word);
        assertEquals("Yield strength", ((Word) words.get(42)).word);
        // The singleton is dropped but the file stays, so the equal list after reopening shows the
        // words were not inserted a second time.
        AppDatabase.INSTANCE = null;
        AppDatabase reopened = AppDatabase.Companion.getDatabase(app);
        assertNotSame(db, reopened);
        assertEquals(words, reopened.wordDao().getAllWords());
    }

    @Test
    public void favouriteIsAddedFoundListedAndDeleted() {
        FavouriteDao dao = AppDatabase.Companion.getDatabase(app).favouriteDao();
        FavouriteWord older = new FavouriteWord(3, "Cam", "A shaped part.", 100L);
        FavouriteWord newer = new FavouriteWord(7, "Torque", "A turning moment.", 200L);
        dao.insert(older);
        dao.insert(newer);
        assertTrue(dao.isFavourite(3));
        assertFalse(dao.isFavourite(4));
        // getAllFavourites returns the newer row (date 200) ahead of the older one (date 100).
        assertEquals(List.of(newer, older), dao.getAllFavourites());
        dao.delete(newer);
        assertFalse(dao.isFavourite(7));
        assertEquals(List.of(older), dao.getAllFavourites());
    }

    @Test
    public void observedFavouritesEmitAgainAfterWrite() throws Exception {
        FavouriteDao dao = AppDatabase.Companion.getDatabase(app).favouriteDao();
        List<Object> emitted = new ArrayList<>();
        // The collector records every emitted list and ignores the continuation. Its first
        // emission is the empty table.
        dao.collectAllFavourites((value, continuation) -> emitted.add(value));
        waitFor(() -> emitted.size() == 1);
        assertEquals(List.of(), emitted.get(0));
        FavouriteWord saved = new FavouriteWord(5, "Gear ratio", "Speed ratio.", 1L);
        dao.insert(saved);
        waitFor(() -> emitted.size() == 2);
        assertEquals(List.of(saved), emitted.get(1));
    }

    @Test
    public void workDatabaseCascadesDeletesToChildRows() {
        SupportSQLiteDatabase db = WorkDatabase_Impl.getInstance(app).mDatabase;
        // Every column WorkSpec needs is filled with zero or an empty blob, so the insert passes
        // its NOT NULL checks.
        db.execSQL("INSERT INTO WorkSpec (id, state, worker_class_name, input, output, initial_delay, interval_duration,"
                + " flex_duration, run_attempt_count, backoff_policy, backoff_delay_duration, period_start_time,"
                + " minimum_retention_duration, schedule_requested_at, run_in_foreground, out_of_quota_policy,"
                + " requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low,"
                + " trigger_content_update_delay, trigger_max_content_delay)"
                + " VALUES ('w1', 0, 'Reminder', x'', x'', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
        db.execSQL("INSERT INTO WorkTag (tag, work_spec_id) VALUES ('daily', 'w1')");
        // Deleting the parent spec must remove its WorkTag row as well, leaving the count at 0.
        db.execSQL("DELETE FROM WorkSpec WHERE id = 'w1'");
        assertEquals(0, count(db, "SELECT COUNT(*) FROM WorkTag"));
    }

    @Test
    public void differingSchemaStopsTheOpen() {
        // favourites lacks date and no identity hash is stored, so the open validates the schema.
        File file = app.getDatabasePath("dictionary.db");
        file.getParentFile().mkdirs();
        // The file is built by hand at version 1, so getDatabase finds existing tables instead of
        // creating them.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `definition` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `favourites` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `definition` TEXT NOT NULL, PRIMARY KEY(`id`))");
        old.setVersion(1);
        old.close();
        String message = openFailure();
        // The message names the favourites table and its entity, and the Expected part lists date
        // while the Found part does not.
        assertTrue(message, message.contains("favourites(com.telralin.mechanicalengineeringdictionary.database.entities.Favourite)"));
        String expected = message.substring(message.indexOf("Expected:"), message.indexOf("Found:"));
        assertTrue(expected.contains("name='date'"));
        assertFalse(message.substring(message.indexOf("Found:")).contains("name='date'"));
        // A failed open leaves the singleton unset.
        assertEquals(null, AppDatabase.INSTANCE);

        // A stored identity hash that differs from the schema's also stops the open.
        SQLiteDatabase.deleteDatabase(file);
        // Deleting the file lets this open create a valid schema, and the stored hash is then
        // overwritten with 'old'.
        AppDatabase.Companion.getDatabase(app).mDatabase.execSQL("UPDATE room_master_table SET identity_hash = 'old'");
        // Clearing the singleton makes the next call reopen the file and read the stored hash.
        AppDatabase.INSTANCE = null;
        assertTrue(openFailure().contains("identity hash old"));
    }

    @Test
    public void ftsTriggersDropBeforeMigrationAndDropAllTablesEmptiesBothSchemas() {
        AppDatabase app1 = AppDatabase.Companion.getDatabase(app);
        WorkDatabase_Impl work = WorkDatabase_Impl.getInstance(app);
        SchemaDelegate[] delegates = {new SchemaDelegate(app1, 1, 1), new SchemaDelegate(work, 1, 0)};
        SupportSQLiteDatabase[] dbs = {app1.mDatabase, work.mDatabase};
        for (int i = 0; i < 2; i++) {
            SupportSQLiteDatabase db = dbs[i];
            db.execSQL("CREATE TABLE docs (body TEXT)");
            db.execSQL("CREATE TRIGGER room_fts_content_sync_docs_BEFORE_DELETE BEFORE DELETE ON docs BEGIN SELECT 1; END");
            db.execSQL("CREATE TRIGGER other_trigger BEFORE DELETE ON docs BEGIN SELECT 1; END");
            // onPreMigrate must remove only the trigger named with the room_fts_content_sync_
            // prefix and keep other_trigger, in both databases.
            delegates[i].onPreMigrate(db);
            assertEquals(1, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'trigger'"));
        }
        // dropAllTables must remove every entity table of its own schema.
        delegates[0].dropAllTables(app1.mDatabase);
        assertEquals(0, count(app1.mDatabase, "SELECT COUNT(*) FROM sqlite_master WHERE name IN ('words', 'favourites')"));
        delegates[1].dropAllTables(work.mDatabase);
        assertEquals(0, count(work.mDatabase, "SELECT COUNT(*) FROM sqlite_master WHERE name IN ('Dependency', 'WorkSpec',"
                + " 'WorkTag', 'SystemIdInfo', 'WorkName', 'WorkProgress', 'Preference')"));
    }

    /**
     * Returns the message of an IllegalStateException from the open. Other exceptions propagate,
     * and an open that succeeds fails the test.
     */
    private String openFailure() {
        try {
            AppDatabase.Companion.getDatabase(app);
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
        throw new AssertionError("the open did not fail");
    }

    private static int count(SupportSQLiteDatabase db, String sql) {
        // The query must return at least one row, since the first column of the first row is read
        // without a check.
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper so posted
        // emissions are delivered. The final assert fails if time runs out.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}

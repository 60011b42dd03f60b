// Stand-in for androidx.room.RoomDatabase with its RoomOpenHelper and InvalidationTracker: opens a
// SQLite file through a schema delegate, runs write transactions and re-runs observed queries
// after writes to their tables.
package h1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

import coroutines.AppDispatchers;
import m1.SupportSQLiteDatabase;

public abstract class RoomDatabase {
    // Registered callbacks; none are registered unless a caller adds a list.
    public List mCallbacks;
    // Set by the delegate's onOpen.
    public volatile SupportSQLiteDatabase mDatabase;
    private final Map<String, List<Runnable>> observers = new ConcurrentHashMap<>();

    // Opens (creating or upgrading) the named database file and runs the delegate as Room does.
    protected final void open(Context context, String name, OpenHelperDelegate delegate, String identityHash) {
        // Opened at once, on this thread; Room opens it lazily on first use.
        new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {
                SupportSQLiteDatabase db = new SupportSQLiteDatabase(sqLiteDatabase);
                delegate.createAllTables(db);
                delegate.onCreate(db);
            }

            // No migrations are given: the tables are dropped and created again.
            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
                SupportSQLiteDatabase db = new SupportSQLiteDatabase(sqLiteDatabase);
                // Room throws here unless destructive fallback is enabled.
                delegate.onPreMigrate(db);
                delegate.dropAllTables(db);
                delegate.createAllTables(db);
                check(delegate.onValidateSchema(db));
                delegate.onPostMigrate();
            }

            @Override
            public void onOpen(SQLiteDatabase sqLiteDatabase) {
                SupportSQLiteDatabase db = new SupportSQLiteDatabase(sqLiteDatabase);
                String storedHash = null;
                try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", "table", "room_master_table")) {
                    if (c.moveToFirst()) {
                        try (Cursor hash = db.query("SELECT identity_hash FROM room_master_table WHERE id = ?", "42")) {
                            storedHash = hash.moveToFirst() ? hash.getString(0) : null;
                        }
                    }
                }
                if (storedHash == null) {
                    check(delegate.onValidateSchema(db));
                    delegate.onPostMigrate();
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[] {42, identityHash});
                } else if (!storedHash.equals(identityHash)) {
                    throw new IllegalStateException("The schema of " + name + " changed without a new version number: identity hash "
                            + storedHash + ", expected " + identityHash);
                }
                delegate.onOpen(db);
            }
        }.getWritableDatabase();
    }

    private static void check(ValidationResult result) {
        if (!result.isValid) {
            throw new IllegalStateException("Schema validation failed: " + result.expectedFoundMsg);
        }
    }

    // Writers name the table they change (runInTransaction), so nothing is set up on the connection.
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    // Runs body in a transaction that writes table, then tells the observers of that table.
    public final void runInTransaction(String table, Runnable body) {
        SupportSQLiteDatabase db = mDatabase;
        // No main-thread check; Room throws there unless main-thread queries are allowed.
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Run after every commit, rows changed or not; Room notifies only modified tables.
        for (Runnable observer : observers.getOrDefault(table, List.of())) {
            observer.run();
        }
    }

    // An observed query: runs query on the background pool now and after every write to table,
    // handing each result to emit on the main looper in the order the queries ran. The returned
    // Runnable stops the observing.
    public final Runnable observe(String table, Supplier query, Consumer emit) {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable run = () -> {
            synchronized (emit) {
                Object result = query.get();
                main.post(() -> emit.accept(result));
            }
        };
        Runnable observer = () -> AppDispatchers.background.execute(run);
        List<Runnable> tableObservers = observers.computeIfAbsent(table, t -> new CopyOnWriteArrayList<>());
        tableObservers.add(observer);
        AppDispatchers.background.execute(run);
        return () -> tableObservers.remove(observer);
    }
}

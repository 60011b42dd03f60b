package app.schema;

import m1.SupportSQLiteDatabase;

/**
 * A callback registered on a Room database; SchemaDelegate walks the registered ones at create,
 * drop and open. Neither database needs work of its own at open, so the open hook does nothing.
 */
public class RoomDatabaseCallback {
    public static void onOpen(SupportSQLiteDatabase db) {
    }
}

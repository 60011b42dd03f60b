// Stand-in for androidx.room.RoomOpenHelper.Delegate: the schema callbacks the open helper runs.
package h1;

import m1.SupportSQLiteDatabase;

public abstract class OpenHelperDelegate {
    public final int version;

    // The second int is passed as 0 by the only caller; nothing reads it.
    public OpenHelperDelegate(int version, int unused) {
        this.version = version;
    }

    public abstract void createAllTables(SupportSQLiteDatabase db);

    public abstract void dropAllTables(SupportSQLiteDatabase db);

    public abstract void onCreate(SupportSQLiteDatabase db);

    public abstract void onOpen(SupportSQLiteDatabase db);

    public abstract void onPreMigrate(SupportSQLiteDatabase db);

    public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);

    public abstract void onPostMigrate();
}

// Stand-in for androidx.room.util.DBUtil.dropFtsSyncTriggers: drops the triggers that keep FTS
// tables in step with their content tables.
package j5;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import m1.SupportSQLiteDatabase;

public final class FtsSyncTriggers {
    private FtsSyncTriggers() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = ?", "trigger")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        for (String name : names) {
            if (name.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS `" + name + "`");
            }
        }
    }
}

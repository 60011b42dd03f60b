// Stand-in for androidx.room.util.TableInfo: a table's columns, foreign keys and indices, as an
// entity declares them or as read from the database's PRAGMAs.
package j1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import m1.SupportSQLiteDatabase;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map<String, TableInfoColumn> columns = new HashMap<>();
        try (Cursor c = db.query("SELECT * FROM pragma_table_info(?)", table)) {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndexOrThrow("name"));
                columns.put(name, new TableInfoColumn(c.getInt(c.getColumnIndexOrThrow("pk")), 2, name,
                        c.getString(c.getColumnIndexOrThrow("type")), c.getString(c.getColumnIndexOrThrow("dflt_value")),
                        c.getInt(c.getColumnIndexOrThrow("notnull")) != 0));
            }
        }
        // One row per column pair; rows with the same id, in seq order, make one key.
        Map<Integer, TableInfoForeignKey> keys = new TreeMap<>();
        try (Cursor c = db.query("SELECT * FROM pragma_foreign_key_list(?)", table)) {
            while (c.moveToNext()) {
                String parent = c.getString(c.getColumnIndexOrThrow("table"));
                String onDelete = c.getString(c.getColumnIndexOrThrow("on_delete"));
                String onUpdate = c.getString(c.getColumnIndexOrThrow("on_update"));
                TableInfoForeignKey key = keys.computeIfAbsent(c.getInt(c.getColumnIndexOrThrow("id")),
                        id -> new TableInfoForeignKey(parent, onDelete, onUpdate, new ArrayList<>(), new ArrayList<>()));
                key.columnNames.add(c.getString(c.getColumnIndexOrThrow("from")));
                key.referenceColumnNames.add(c.getString(c.getColumnIndexOrThrow("to")));
            }
        }
        Set<TableInfoForeignKey> foreignKeys = new HashSet<>(keys.values());
        // Only indices made by CREATE INDEX (origin "c"), not those behind keys and constraints.
        List<String> indexNames = new ArrayList<>();
        try (Cursor c = db.query("SELECT * FROM pragma_index_list(?)", table)) {
            while (c.moveToNext()) {
                if ("c".equals(c.getString(c.getColumnIndexOrThrow("origin")))) {
                    indexNames.add(c.getString(c.getColumnIndexOrThrow("name")));
                }
            }
        }
        Set<TableInfoIndex> indices = new HashSet<>();
        for (String indexName : indexNames) {
            Map<Integer, String> ordered = new TreeMap<>();
            try (Cursor c = db.query("SELECT * FROM pragma_index_info(?)", indexName)) {
                while (c.moveToNext()) {
                    ordered.put(c.getInt(c.getColumnIndexOrThrow("seqno")), c.getString(c.getColumnIndexOrThrow("name")));
                }
            }
            // Each index keeps only its name and columns; Room also reads whether the index is
            // unique and compares that flag.
            indices.add(new TableInfoIndex(indexName, new ArrayList<>(ordered.values())));
        }
        return new TableInfo(table, columns, foreignKeys, indices);
    }

    /**
     * Indices are always compared here, and a null set throws; Room's equals skips the index check
     * when either side's indices are null.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    /**
     * Indices count toward the hash here; Room's hashCode leaves them out.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }
}

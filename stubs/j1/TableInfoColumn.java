// Stand-in for androidx.room.util.TableInfo.Column: one column as an entity declares it or as
// PRAGMA table_info reports it.
package j1;

import java.util.Objects;

public final class TableInfoColumn {
    public final int primaryKeyPosition;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    // createdFrom (entity or database) does not take part in the comparison here.
    public TableInfoColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfoColumn)) {
            return false;
        }
        TableInfoColumn other = (TableInfoColumn) o;
        // Type strings must match up to case; Room instead compares the types' affinity, so INT
        // and INTEGER match there but not here.
        return primaryKeyPosition == other.primaryKeyPosition && notNull == other.notNull
                && name.equals(other.name) && type.equalsIgnoreCase(other.type)
                && Objects.equals(defaultValue, other.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, primaryKeyPosition, notNull);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}

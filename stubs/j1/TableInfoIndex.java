// Stand-in for androidx.room.util.TableInfo.Index: a named index and its columns in order.
package j1;

import java.util.List;
import java.util.Objects;

public final class TableInfoIndex {
    public final String name;
    public final List<String> columns;

    public TableInfoIndex(String name, List<String> columns) {
        this.name = name;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        // Names must match exactly; Room treats any two names starting with index_ as equal.
        return o instanceof TableInfoIndex && name.equals(((TableInfoIndex) o).name)
                && columns.equals(((TableInfoIndex) o).columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', columns=" + columns + "}";
    }
}

/*
 * Function that wraps each Map.Entry it receives in a TableEntry bound to the table given at
 * construction. A null table is not caught at construction; it throws NullPointerException on each
 * apply.
 */
package unnamed;

import com.google.common.collect.StandardTable;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class TableEntryFunction implements Function {
    public final StandardTable.oO0O00oo table;

    @Override
    public final Object apply(Object value) {
        StandardTable.oO0O00oo table = this.table;

        Objects.requireNonNull(table);

        return new TableEntry(table, (Map.Entry) value);
    }

    public TableEntryFunction(StandardTable.oO0O00oo table) {
        this.table = table;
    }
}

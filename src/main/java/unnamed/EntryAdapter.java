/*
 * Wraps a Map.Entry as an fu and reads the key and value from it on every call, so the values are
 * never copied.
 */
package unnamed;

import java.util.Map;

public final class EntryAdapter extends fu {
    public final Map.Entry entry;

    public EntryAdapter(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }
}

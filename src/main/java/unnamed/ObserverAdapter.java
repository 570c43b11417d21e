/*
 * DataSetObserver subclass with no overrides, so both callbacks do nothing.
 */
package unnamed;

import android.database.DataSetObserver;

public final class ObserverAdapter extends DataSetObserver {
}

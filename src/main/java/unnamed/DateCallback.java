/*
 * Callback interface that hands back a single Date result.
 */
package unnamed;

import java.util.Date;

public interface DateCallback {
    void onDate(final Date date);
}

/*
 * Holds one static, shared map from string keys to boolean flags.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {

    public static final Map<String,Boolean> flagCache = new HashMap<>();


}

/*
 * Collects city names into a set that keeps first-seen order and drops repeats, so names A, B, A
 * give A, B.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CityListUtils {
    public static Set<String> toNameSet(List<CityInfo> cities) {
        Set<String> names = new LinkedHashSet<>();
        for (CityInfo city : cities) {
            names.add(city.name__cn);
        }
        return names;
    }
}

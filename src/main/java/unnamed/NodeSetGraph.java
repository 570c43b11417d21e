/*
 * Holds a set of nodes of type N, so adding an equal node twice keeps only one copy.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class NodeSetGraph<N> implements NodeMarker<N> {

    public final Set<N> nodes = new HashSet<>();

}

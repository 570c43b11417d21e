/*
 * Graph contract that returns the nodes directly following a given node; implementations must not
 * return null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SuccessorFunction<N> {

    /**
     * 输入一个节点，获取这个节点的所有接续节点。
     * @return 此节点所有接续的节点。
     */
    @NotNull
    Iterable<? extends N> successors(N node);

}

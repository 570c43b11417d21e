/*
 * A ChainNode whose constructor sets the inherited leaf flag to true.
 */
package unnamed;

/**
 * 加载链末端的节点
 */
public class LeafNode extends ChainNode {
    public LeafNode() {
        this.leaf = true;
    }
}

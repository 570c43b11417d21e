/*
 * A ChainNode that only keeps a reference to another node.
 */
package unnamed;

/**
 * 包装另一条加载链的节点
 */
public class WrapperNode extends ChainNode {
    public final ChainNode wrapped;

    public WrapperNode(ChainNode wrapped) {
        this.wrapped = wrapped;
    }
}

/*
 * A node in a chain linked through next; hasResult is true once loaded or done is set.
 */
package unnamed;

/**
 * 广告源加载链上的一个节点
 */
public class ChainNode {
    // 节点的加载状态
    public int status;
    public ChainNode next;
    public boolean terminal;
    public boolean skip;
    public boolean done;
    public boolean leaf;
    public boolean loaded;

    public boolean hasResult() {
        return loaded || done;
    }
}

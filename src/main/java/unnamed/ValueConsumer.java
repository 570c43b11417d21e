/*
 * Single-method callback that takes one Object and returns nothing.
 */
package unnamed;

/**
 *  具有一个消耗性参数的接口
 */
public interface ValueConsumer
{
    void accept(Object producer);
}

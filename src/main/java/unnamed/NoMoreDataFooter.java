/*
 * Interface whose setNoMoreData takes a flag and returns a boolean.
 */
package unnamed;

public interface NoMoreDataFooter {
    boolean setNoMoreData(boolean noMoreData);
}

/*
 * Callers read items by index, alongside a count of the items.
 */
package unnamed;

/**
 * 滚轮的数据源
 */
public interface WheelAdapter {
    Object getItem(int index);

    int getCount();
}

/*
 * The array is created with two slots, and both stay null until a value is stored.
 */
package unnamed;

/**
 * 多级滚轮选择的结果，每级一个值
 */
public class SelectHost {
    public String[] selectedValues = new String[2];
}

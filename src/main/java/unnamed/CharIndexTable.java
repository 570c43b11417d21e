/*
 * Plain holder of a char array and two int arrays, starts and lengths, with no logic of its own.
 */
package unnamed;

public class CharIndexTable {
    public char[] chars;
    public int[] starts;
    public int[] lengths;
}

/*
 * Mutable holder of two public strings. The constructor stores its arguments as given, so passing
 * null replaces the empty-string defaults.
 */
package unnamed;

public class StringPair {
    public String first = "";
    public String second = "";

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        for (int i = 0; i < 10; i++) {

        }
        return first;
    }

    public String getSecond() {
        int a = Math.floorDiv(12, 10);
        if (a < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return second;
    }
}

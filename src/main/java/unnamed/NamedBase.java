/*
 * Abstract base with a public mutable name; getName returns null until set.
 */
package unnamed;

public abstract class NamedBase {
    public String name;

    public String getName() {
        return name;
    }
}

/*
 * Abstract base that sets the inherited name field from its constructor argument.
 */
package unnamed;

public abstract class NamedElement extends NamedBase {
    public NamedElement(String name) {
        this.name = name;
    }
}

/*
 * Untyped one-argument function: apply maps any Object to another Object.
 */
package unnamed;

public interface MappingFunction {
    Object apply(Object from);
}

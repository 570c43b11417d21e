/*
 * Adds a whole-array putBytes that passes offset 0 and the array length to the ranged overload.
 */
package unnamed;

public abstract class HasherBase implements HashBuilder {
    public HashBuilder putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }
}

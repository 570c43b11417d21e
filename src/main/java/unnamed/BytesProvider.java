package unnamed;

/**
 * Supplies data as a byte array.
 */
public interface BytesProvider {

    byte[] getBytes();

}

/*
 * Byte source with a shared buffer and read position; subclasses implement skip and full or
 * peeking reads.
 */
package unnamed;

public abstract class ByteStreamReader {
    public byte[] buffer;
    public int position;
    public abstract int skip(int n);
    public abstract boolean readFully(byte[] data, int offset, int length, boolean peek);
}

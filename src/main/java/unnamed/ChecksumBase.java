/*
 * Abstract base holding width, bits and buffer size; subclasses compute over a byte-array slice.
 */
package unnamed;

public abstract class ChecksumBase {
    public int width;
    public int bits;
    public int bufferSize;

    public abstract com.baidu.b.a.b compute(byte[] input, int offset, int len);
}

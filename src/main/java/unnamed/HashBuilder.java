/*
 * A fluent hashing interface: each put adds input and returns a builder for chaining, and hash
 * produces a Guava HashCode.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;

public interface HashBuilder {
    HashBuilder putBytes(byte[] bytes, int off, int len);

    HashBuilder putLong(long l);

    HashBuilder putInt(int i);

    HashBuilder putChar(char c);

    HashBuilder putByteBuffer(ByteBuffer b);

    HashCode hash();
}

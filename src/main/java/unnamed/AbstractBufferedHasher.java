package unnamed;

import com.google.common.hash.HashCode;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A hasher that collects input in a little-endian buffer and hands it on in chunks.
 */
@CanIgnoreReturnValue
public abstract class AbstractBufferedHasher extends HasherBase {
    public final ByteBuffer buffer;
    public final int bufferLimit;
    public final int chunkSize;

    public AbstractBufferedHasher(int chunkSize) {
        Checks.checkArgument(chunkSize % chunkSize == 0);
        this.buffer = ByteBuffer.allocate(chunkSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.chunkSize = chunkSize;
        this.bufferLimit = chunkSize;
    }

    /**
     * Processes the bytes still left in the buffer when the hash is computed.
     */
    public abstract void processChunk(ByteBuffer bb);

    /**
     * Computes the final {@link HashCode}.
     */
    public abstract HashCode makeHash();

    /**
     * Consumes one full chunk from the given buffer.
     */
    public abstract void processBlock(ByteBuffer buffer);

    @Override
    public final HashBuilder putBytes(byte[] bytes, int off, int len) {
        return putBuffer(ByteBuffer.wrap(bytes, off, len).order(ByteOrder.LITTLE_ENDIAN));
    }

    @Override
    public final HashBuilder putLong(long l) {
        buffer.putLong(l);
        flushIfFull();
        return this;
    }

    @Override
    public final HashBuilder putInt(int i) {
        buffer.putInt(i);
        flushIfFull();
        return this;
    }

    @Override
    public final HashBuilder putChar(char c) {
        buffer.putChar(c);
        flushIfFull();
        return this;
    }

    @Override
    public final HashBuilder putByteBuffer(ByteBuffer b) {
        ByteOrder previousOrder = b.order();
        try {
            b.order(ByteOrder.LITTLE_ENDIAN);
            return putBuffer(b);
        } finally {
            b.order(previousOrder);
        }
    }

    @Override
    public final HashCode hash() {
        drainBuffer();
        ((Buffer) buffer).flip();
        if (buffer.remaining() > 0) {
            processChunk(buffer);
            ((Buffer) buffer).position(buffer.limit());
        }
        return makeHash();
    }

    /**
     * Drains the buffer once fewer than 8 bytes of space remain.
     */
    public final void flushIfFull() {
        if (buffer.remaining() < 8) {
            drainBuffer();
        }
    }

    /**
     * Adds the remaining bytes of the given buffer, processing full chunks directly where possible.
     */
    public final HashBuilder putBuffer(ByteBuffer b) {
        if (b.remaining() <= buffer.remaining()) {
            buffer.put(b);
            flushIfFull();
        } else {
            // Fill the partial buffer up to the chunk size.
            int bytesToFillChunk = chunkSize - buffer.position();
            for (int i = 0; i < bytesToFillChunk; i++) {
                buffer.put(b.get());
            }
            drainBuffer();
            while (b.remaining() >= bufferLimit) {
                processBlock(b);
            }
            buffer.put(b);
        }
        return this;
    }

    /**
     * Processes all full chunks in the buffer and moves the unprocessed bytes to its beginning.
     */
    public final void drainBuffer() {
        ((Buffer) buffer).flip();

        while (buffer.remaining() >= bufferLimit) {
            processBlock(buffer);
        }
        buffer.compact();
    }

}

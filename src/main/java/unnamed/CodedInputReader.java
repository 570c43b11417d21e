package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class CodedInputReader {

    /**
     * Buffer of bytes read from the input stream.
     */
    public final byte[] buffer;

    /**
     * The total number of bytes read before the current buffer. The total
     * bytes read up to the current position can be computed as
     * {@code totalBytesRetired + bufferPos}.
     */
    public int totalBytesRetired;

    /**
     * The current position in the buffer.
     */
    public int bufferPos;

    /**
     * The current limit on bytes to read from the input. It is initialized
     * to {@code Integer.MAX_VALUE} as a sentinel to indicate "no limit".
     */
    public int currentLimit = Integer.MAX_VALUE;

    public int lastTag;

    /**
     * The size of the buffer.
     */
    public int bufferSize;

    /**
     * The number of buffered bytes that lie beyond the current limit and are
     * therefore hidden from {@link #bufferSize}.
     */
    public int bufferSizeAfterLimit;

    /**
     * Always false for a reader built on an input stream.
     */
    public final boolean bufferIsImmutable;

    /**
     * If non-null, the input to the {@link CodedInputReader}.
     */
    public final InputStream input;

    /**
     * Depth of nested message entries.
     */
    public int recursionDepth;

    /**
     * Create a new CodedInputReader wrapping the given InputStream.
     */
    public CodedInputReader(final InputStream input) {
        this.input = input;
        this.buffer = new byte[4096];
        this.bufferSize = 0;
        this.bufferPos = 0;
        this.totalBytesRetired = 0;
        this.bufferIsImmutable = false;
    }

    public void setCurrentLimit(final int currentLimit) {
        this.currentLimit = currentLimit;
        recomputeBufferSizeAfterLimit();
    }

    /**
     * Reads a varint and returns whether it is non-zero.
     */
    public boolean readBool() throws IOException {
        return readRawVarint64Fast() != 0L;
    }

    /**
     * Reads a raw varint one byte at a time, refilling the buffer as needed.
     */
    public long readRawVarint64SlowPath() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (bufferPos == bufferSize) ensureBytesAvailable(1);
            final byte b = buffer[bufferPos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw ProtocolErrors.malformedVarint();
    }

    public boolean skipField(int tag, CodedOutputStream output) throws IOException {
        switch (tag & 7) {
            case 0: {
                long value = readRawVarint64Fast();
                output.writeRawVarint32(tag);
                output.writeUInt64NoTag(value);
                return true;
            }
            case 1: {
                long value = readRawLittleEndian64();
                output.writeRawVarint32(tag);
                output.writeFixed64NoTag(value);
                return true;
            }
            case 2: {
                ByteString value = readBytes();
                output.writeRawVarint32(tag);
                output.writeBytesNoTag(value);
                return true;
            }
            case 3: {
                int tag1 = ((tag >>> 3) << 3) | 4;
                int nestedTag;
                output.writeRawVarint32(tag);
                while ((nestedTag = readTag()) != 0) {
                    boolean skipped = skipField(nestedTag, output);
                    if (!skipped) {
                        break;
                    }
                }
                checkLastTagWas(tag1);
                output.writeRawVarint32(tag1);
                return true;
            }
            case 4:
                return false;
            case 5: {
                int value = readRawLittleEndian32();
                output.writeRawVarint32(tag);
                output.writeFixed32NoTag(value);
                return true;
            }
            default: {
                throw ProtocolErrors.invalidWireType();
            }
        }
    }

    public ByteString readBytes() throws IOException {
        final int size = readRawVarint32();
        if (size <= bufferSize - bufferPos && size > 0) {
            final byte[] copy = new byte[size];
            System.arraycopy(buffer, bufferPos, copy, 0, size);
            final ByteString result = ByteString.copyFrom(copy);
            bufferPos += size;
            return result;
        }
        if (size == 0) {
            return ByteString.EMPTY;
        } else {
            // Slow path:  Build a byte array first then copy it.
            return ByteString.copyFrom(readRawBytes(size));
        }
    }

    public void checkLastTagWas(final int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw ProtocolErrors.invalidEndTag();
        }
    }

    /**
     * Discards {@code size} bytes.  (This is the same as {@code readRawBytes} except that it
     * discards the data.)
     */
    public void skipRawBytes(final int size) throws IOException {
        if (size <= (bufferSize - bufferPos) && size >= 0) {
            // We have all the bytes we need already.
            bufferPos += size;
        } else {
            if (size < 0) {
                throw ProtocolErrors.negativeSize();
            }

            if (totalBytesRetired + bufferPos + size > currentLimit) {
                // Read to the end of the stream anyway.
                skipRawBytes(currentLimit - totalBytesRetired - bufferPos);
                // Then fail.
                throw ProtocolErrors.truncatedMessage();
            }

            int pos = bufferSize - bufferPos;
            bufferPos = bufferSize;

            // Drop the rest of the buffer, then refill until the remaining bytes fit.
            ensureBytesAvailable(1);

            while (size - pos > bufferSize) {
                pos += bufferSize;
                bufferPos = bufferSize;
                ensureBytesAvailable(1);
            }

            bufferPos = size - pos;
        }
    }

    /**
     * Returns the number of bytes left before the current limit,
     * or {@code -1} if no limit is set.
     */
    public int getBytesUntilLimit() {
        if (currentLimit == Integer.MAX_VALUE) {
            return -1;
        }

        final int currentAbsolutePosition = totalBytesRetired + bufferPos;
        return currentLimit - currentAbsolutePosition;
    }

    /**
     * Read a fixed size field from the stream and return it as a little-endian int.
     */
    public int readRawLittleEndian32() throws IOException {
        int localBufferSize;
        localBufferSize = bufferPos;
        if (bufferSize - localBufferSize < 4) {
            ensureBytesAvailable(4);
            localBufferSize = bufferPos;
        }
        byte[] localBuffer = buffer;
        bufferPos = localBufferSize + 4;
        byte localPointer1 = localBuffer[localBufferSize];
        byte localPointer2 = localBuffer[localBufferSize + 1];
        byte localPointer3 = localBuffer[localBufferSize + 2];
        byte localPointer4 = localBuffer[localBufferSize + 3];
        return (localPointer1 & 0xFF)
                | ((localPointer2 & 0xFF) << 8)
                | ((localPointer3 & 0xFF) << 16)
                | ((localPointer4 & 0xFF) << 24);

    }

    public final void recomputeBufferSizeAfterLimit() {
        bufferSize += bufferSizeAfterLimit;
        final int bufferEnd = totalBytesRetired + bufferSize;
        if (bufferEnd > currentLimit) {
            // Limit is in current buffer.
            bufferSizeAfterLimit = bufferEnd - currentLimit;
            bufferSize -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    /**
     * Read a {@code int32} field value from the stream.
     */
    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    /**
     * Read a raw Varint from the stream, decoding it straight from the buffer when
     * at least ten bytes are buffered.
     * Falls back to {@link #readRawVarint64SlowPath()} otherwise.
     */
    public long readRawVarint64Fast() throws IOException {
        int pos = bufferPos;
        if (bufferSize != pos) {
            final byte[] localBuffer = buffer;
            byte first = localBuffer[pos++];
            if (first >= 0) {
                bufferPos = pos;
                return first;
            }
            if (bufferSize - pos >= 9) {
                long x;
                if ((x = first ^ (localBuffer[pos++] << 7)) < 0L) {
                    x ^= -128L;
                } else if ((x ^= (localBuffer[pos++] << 14)) >= 0L) {
                    x ^= 16256L;
                } else if ((x ^= (localBuffer[pos++] << 21)) < 0L) {
                    x ^= -2080896L;
                } else if ((x ^= ((long) localBuffer[pos++] << 28)) >= 0L) {
                    x ^= 266354560L;
                } else if ((x ^= ((long) localBuffer[pos++] << 35)) < 0L) {
                    x ^= -34093383808L;
                } else if ((x ^= ((long) localBuffer[pos++] << 42)) >= 0L) {
                    x ^= 4363953127296L;
                } else if ((x ^= ((long) localBuffer[pos++] << 49)) < 0L) {
                    x ^= -558586000294016L;
                } else {
                    x ^= ((long) localBuffer[pos++] << 56);
                    x ^= 0xFE03F80FE03F80L;
                    if (x < 0L) {
                        if (localBuffer[pos++] < 0L) {
                            return readRawVarint64SlowPath();
                        }
                    }
                }
                bufferPos = pos;
                return x;
            }
        }
        return readRawVarint64SlowPath();
    }

    public int readRawVarint32() throws IOException {
        int pos = bufferPos;
        if (bufferSize != pos) {
            final byte[] localBuffer = buffer;
            int x;
            if ((x = localBuffer[pos++]) >= 0) {
                bufferPos = pos;
                return x;
            }
            if (bufferSize - pos >= 9) {
                if ((x ^= (localBuffer[pos++] << 7)) < 0) {
                    x ^= -128;
                } else if ((x ^= (localBuffer[pos++] << 14)) >= 0) {
                    x ^= 0x3F80;
                } else if ((x ^= (localBuffer[pos++] << 21)) < 0) {
                    x ^= -2080896;
                } else {
                    int y = localBuffer[pos++];
                    x ^= y << 28;
                    x ^= 0xFE03F80;
                    // Skip the upper bytes of a value longer than 32 bits.
                    if (y < 0
                            && localBuffer[pos++] < 0
                            && localBuffer[pos++] < 0
                            && localBuffer[pos++] < 0
                            && localBuffer[pos++] < 0
                            && localBuffer[pos++] < 0) {
                        return (int) readRawVarint64SlowPath();
                    }
                }
                bufferPos = pos;
                return x;
            }
        }
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Attempt to read a field tag, returning zero if we have reached EOF.
     * Protocol message parsers use this to read tags, since a protocol message
     * may legally end wherever a tag occurs, and zero is not a valid tag number.
     */
    public int readTag() throws IOException {
        if (bufferPos == bufferSize && refillBuffer2(1) == false) {
            // EOF.
            lastTag = 0;
            return 0;
        }

        lastTag = readRawVarint32();
        if (lastTag >>> 3 == 0) {
            // If we actually read zero, that's not a valid tag.
            throw ProtocolErrors.invalidTag();
        }
        return lastTag;
    }

    public final void ensureBytesAvailable(int nbytes) throws IOException {
        if (!refillBuffer2(nbytes)) {
            throw ProtocolErrors.truncatedMessage();
        }
    }

    public <T extends ProtoMessage> T readMessage(MessageParser<T> parser, ParseContext fromLite) throws IOException {
        int length = readRawVarint32();
        if (recursionDepth >= 64) {
            throw ProtocolErrors.recursionLimitExceeded();
        }
        final int oldLimit = pushLimit(length);
        ++recursionDepth;
        T result = (T) parser.parse(this, fromLite);
        checkLastTagWas(0);
        --recursionDepth;
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
        return result;
    }

    /**
     * Read raw bytes of input, size is [size]
     */
    public final byte[] readRawBytes(final int size) throws IOException {
        if (size <= 0) {
            if (size == 0) {
                return ByteArrays.EMPTY;
            }
            throw ProtocolErrors.negativeSize();
        }

        int currentMessageSize = totalBytesRetired + bufferPos + size;
        if (currentMessageSize > currentLimit) {
            // Read to the end of the stream anyway.
            skipRawBytes(currentLimit - totalBytesRetired - bufferPos);

            throw ProtocolErrors.truncatedMessage();
        }

        if (size < 4096) {
            // Copy what is buffered, then refill the buffer for the rest.
            final byte[] bytes = new byte[size];
            int pos = bufferSize - bufferPos;
            System.arraycopy(buffer, bufferPos, bytes, 0, pos);
            bufferPos = bufferSize;

            // Determine the number of bytes needed to be read from the input stream.
            int bytesRead = bytes.length - pos;
            if (bytesRead <= (bufferSize - bufferPos)
                    || refillBuffer2(bytesRead)) {
                System.arraycopy(buffer, 0, bytes, pos, bytesRead);
                bufferPos = bytesRead;
                return bytes;
            } else {
                // The InputStream has no more input.
                throw ProtocolErrors.truncatedMessage();
            }
        }
        // Reaching this point means we wish to read at least 4096 bytes. The bytes of the
        // underlying stream are transferred into a list of byte chunks.
        {
            final int originalBufferPos = bufferPos;
            int pos = bufferSize - bufferPos;

            // Retire the current buffer; its leftover bytes are copied at the end.
            totalBytesRetired += bufferSize;
            bufferPos = 0;
            bufferSize = 0; //  this nullifies the buffer
            int sizeLeft = size - pos;
            ArrayList<byte[]> chunks = new ArrayList<>();

            while (sizeLeft > 0) {
                byte[] chunk = new byte[Math.min(sizeLeft, 4096)];
                int allocatedSize = 0;
                while (allocatedSize < chunk.length) {
                    final int n = (input == null) ? -1 : input.read(chunk, allocatedSize,
                            chunk.length - allocatedSize);
                    if (n == -1) {
                        throw ProtocolErrors.truncatedMessage();
                    }
                    totalBytesRetired += n;
                    allocatedSize += n;
                }
                sizeLeft -= chunk.length;
                chunks.add(chunk);
            }

            // OK, got everything.  Now concatenate it all into one buffer.
            final byte[] bytes = new byte[size];

            // Start by copying the leftover bytes from this.buffer.
            int bufferPos = pos;
            System.arraycopy(buffer, originalBufferPos, bytes, 0, pos);

            // Now copy all the chunks.
            for (byte[] chunk : chunks) {
                System.arraycopy(chunk, 0, bytes, bufferPos, chunk.length);
                bufferPos += chunk.length;
            }

            // Done.
            return bytes;
        }
    }

    public final boolean refillBuffer2(int n) throws IOException {
        if (bufferPos + n <= bufferSize) {
            throw new IllegalStateException(
                    "refillBuffer() called when "
                            + n
                            + " bytes were already available in buffer");
        }

        if (totalBytesRetired + bufferPos + n > currentLimit) {
            // Oops, we hit a limit.
            return false;
        }

        if (input != null) {
            int pos = bufferPos;
            if (pos > 0) {
                if (bufferSize > pos) {
                    System.arraycopy(buffer, pos, buffer, 0, bufferSize - pos);
                }
                totalBytesRetired += pos;
                bufferSize -= pos;
                bufferPos = 0;
            }

            int bytesRead = input.read(buffer, bufferSize, buffer.length - bufferSize);
            if (bytesRead == 0 || bytesRead < -1 || bytesRead > buffer.length) {
                throw new IllegalStateException(
                        "InputStream#read(byte[]) returned invalid result: " + bytesRead
                                + "\nThe InputStream implementation is buggy.");
            }
            if (bytesRead > 0) {
                bufferSize += bytesRead;

                if (totalBytesRetired + n - 67108864 > 0) {
                    throw ProtocolErrors.sizeLimitExceeded();
                }

                recomputeBufferSizeAfterLimit();
                return bufferSize >= n ? true : refillBuffer2(n);
            }
        }

        return false;
    }

    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw ProtocolErrors.negativeSize();
        }
        byteLimit += totalBytesRetired + bufferPos;
        final int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw ProtocolErrors.truncatedMessage();
        }
        currentLimit = byteLimit;

        recomputeBufferSizeAfterLimit();

        return oldLimit;
    }

    /**
     * Read a fixed size field from the stream and return it as a little-endian long.
     */
    public long readRawLittleEndian64() throws IOException {
        int localBufferSize;
        localBufferSize = bufferPos;
        if (bufferSize - localBufferSize < 8) {
            ensureBytesAvailable(8);
            localBufferSize = bufferPos;
        }
        byte[] localBuffer = buffer;
        bufferPos = localBufferSize + 8;
        long localPointer1 = localBuffer[localBufferSize];
        long localPointer2 = localBuffer[localBufferSize + 1];
        long localPointer3 = localBuffer[localBufferSize + 2];
        long localPointer4 = localBuffer[localBufferSize + 3];
        long localPointer5 = localBuffer[localBufferSize + 4];
        long localPointer6 = localBuffer[localBufferSize + 5];
        long localPointer7 = localBuffer[localBufferSize + 6];
        long localPointer8 = localBuffer[localBufferSize + 7];
        return (localPointer1 & 0xFFL)
                | ((localPointer2 & 0xFFL) << 8)
                | ((localPointer3 & 0xFFL) << 16)
                | ((localPointer4 & 0xFFL) << 24)
                | ((localPointer5 & 0xFFL) << 32)
                | ((localPointer6 & 0xFFL) << 40)
                | ((localPointer7 & 0xFFL) << 48)
                | ((localPointer8 & 0xFFL) << 56);

    }
}

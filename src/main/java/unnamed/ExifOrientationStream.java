/*
 * Produces a JPEG stream with an EXIF segment spliced in after the first two bytes. The first two
 * bytes come from the wrapped stream, then EXIF_HEADER, then the orientation byte at
 * ORIENTATION_OFFSET. Everything after that is read from the wrapped stream again, so the header
 * is inserted rather than overwriting input. A single position counter, advanced by both read
 * methods and skip, picks the source of the next byte. mark and reset are refused because that
 * counter cannot be rewound.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that writes an EXIF orientation into the EXIF header of the input stream.
 */
public final class ExifOrientationStream extends FilterInputStream {
    /**
     * Stored as a single byte; the constructor accepts only -1 through 8.
     */
    public final byte orientation;
    /**
     * Count of bytes handed out or skipped so far.
     */
    public int position;
    // Orientations are stored as a single byte; valid values are < 0x9
    public static final byte[] EXIF_HEADER = new byte[]{(byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78,
            0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D, 0x00, 0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02,
            0x00, 0x00, 0x00, 0x01, 0x00};
    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    // position of the orientation byte, counting the two-byte JPEG SOI marker passed through before the header
    public static final int ORIENTATION_OFFSET = EXIF_HEADER_LENGTH + 2;

    public ExifOrientationStream(@NonNull InputStream in, int orientation) {
        super(in);
        // Example: an orientation of 9 or -2 throws IllegalArgumentException.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        final int result;
        // EXIF_HEADER has 29 bytes, so ORIENTATION_OFFSET is 31. Positions 0 and 1, and 32 onward,
        // come from the wrapped stream, and positions 2 to 30 come from the header.
        if (position < 2 || position > ORIENTATION_OFFSET) {
            result = super.read();
        } else if (position == ORIENTATION_OFFSET) {
            result = orientation;
        } else {
            // Masked with 0xFF so a header byte of 0xFF comes back as 255 rather than -1, which
            // callers would take as end of stream.
            result = EXIF_HEADER[position - 2] & 0xFF;
        }
        // At end of stream the position is left unchanged.
        if (result != -1) {
            position++;
        }
        return result;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            position += (int) skipped;
        }
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        final int read;
        // Each call returns bytes from one source only, so reads are short at the boundaries. For
        // example, at position 10 with byteCount 100 it copies min(31 - 10, 100) = 21 header bytes
        // and stops before the orientation byte, which the next call returns alone as a 1-byte
        // read.
        if (position > ORIENTATION_OFFSET) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (position == ORIENTATION_OFFSET) {
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (position < 2) {
            // Asks only for the bytes that remain before position 2, so the header starts at
            // exactly the right offset even if the caller wanted more.
            read = super.read(buffer, byteOffset, 2 - position);
        } else {
            read = Math.min(ORIENTATION_OFFSET - position, byteCount);
            System.arraycopy(EXIF_HEADER, position - 2, buffer, byteOffset, read);
        }
        // A result of 0 or -1 leaves the position unchanged.
        if (read > 0) {
            position += read;
        }
        return read;
    }
}

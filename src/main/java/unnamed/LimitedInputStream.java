/*
 * Wraps an input stream so that, after mark, reads, skips and available stay within the mark's
 * read limit, which counts down as bytes are consumed. A new mark sets a fresh limit and reset
 * removes it. With no limit set, each call passes straight to the source stream.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    /**
     * Sentinel meaning no limit is active.
     */
    private static final int UNSET = Integer.MIN_VALUE;
    public int markLimit = UNSET;

    public LimitedInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        this.markLimit = readlimit;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // After reset the limit is removed, so reads are unbounded until the next mark.
        this.markLimit = UNSET;
    }

    @Override
    public int available() throws IOException {
        // Example: with 3 bytes of limit left and 10 bytes available from the source, this reports
        // 3.
        return markLimit == UNSET ? super.available() : Math.min(markLimit, super.available());
    }

    @Override
    public int read(@NonNull byte[] bArr, int i, int i2) throws IOException {
        // Example: with a limit of 5, a request for 8 bytes reads at most 5. If 3 arrive, the
        // limit drops to 2.
        int clampToLimit = (int) clampToLimit(i2);
        // A used-up limit reports end of stream without reading from the source.
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        // At end of stream read returns -1, which consumeLimit ignores, so the limit is unchanged.
        consumeLimit((long) read);
        return read;
    }

    @Override
    public long skip(long n) throws IOException {
        long clampToLimit = clampToLimit(n);
        // Once the limit is used up, skip reports that nothing was skipped.
        if (clampToLimit == -1) {
            return 0;
        }
        long skip = super.skip(clampToLimit);
        consumeLimit(skip);
        return skip;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1);
        return read;
    }

    /**
     * Returns -1 when the limit is used up, count capped at the remaining limit while one is set,
     * and count unchanged when none is set.
     */
    public final long clampToLimit(long count) {
        int i = this.markLimit;
        if (i == 0) {
            return -1;
        }
        return (i == UNSET || count <= ((long) i)) ? count : (long) i;
    }

    public final void consumeLimit(long count) {
        int i = this.markLimit;
        if (i != UNSET && count != -1) {
            this.markLimit = (int) (((long) i) - count);
        }
    }
}

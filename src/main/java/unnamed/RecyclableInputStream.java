/*
 * Wraps a source stream so that the read and skip methods never throw. A failure is stored in
 * ioException and reported as end of stream (-1) or zero bytes skipped, so a -1 can mean either a
 * true end or a stored error. The other methods delegate straight to source and still throw.
 * release clears both fields and offers the wrapper to the shared static POOL. source must be set
 * before use, because every method dereferences it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Poolable wrapper around an input stream that records I/O errors in {@link #ioException}
 * instead of throwing them from the read and skip methods.
 */
public class RecyclableInputStream extends InputStream {
  /**
   * Starts empty. Offers in release are synchronized on the queue itself, since ArrayDeque is not
   * thread-safe.
   */
  public static final Queue<RecyclableInputStream> POOL = new ArrayDeque<>(0);
  public InputStream source;
  /**
   * Holds only the latest failure. A later failure overwrites an earlier one, and successful reads
   * never clear it; only release does.
   */
  public IOException ioException;

  @Override
  public int read() {
    int result;
    try {
      result = source.read();
    } catch (IOException e) {
      result = -1;
      ioException = e;
    }
    return result;
  }

  @Override
  public int read(byte[] buffer) {
    int result;
    try {
      result = source.read(buffer);
    } catch (IOException e) {
      ioException = e;
      result = -1;
    }
    return result;
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) {
    int result;
    try {
      result = source.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      result = -1;
      ioException = e;
    }
    return result;
  }

  @Override
  public long skip(long byteCount) {
    long result;
    try {
      result = source.skip(byteCount);
    } catch (IOException e) {
      result = 0;
      ioException = e;
    }
    return result;
  }

  @Override
  public int available() throws IOException {
    return source.available();
  }

  @Override
  public void mark(int readlimit) {
    source.mark(readlimit);
  }

  @Override
  public synchronized void reset() throws IOException {
    source.reset();
  }

  @Override
  public boolean markSupported() {
    return source.markSupported();
  }

  @Override
  public void close() throws IOException {
    source.close();
  }

  // Clears the state and puts this wrapper back into the shared pool.
  public void release() {
    ioException = null;
    source = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }
}

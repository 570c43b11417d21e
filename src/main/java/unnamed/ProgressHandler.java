/*
 * Reports how many bytes have been written so far, out of totalSize.
 */
package unnamed;

public interface ProgressHandler {
    void onProgress(long bytesWritten, long totalSize);
}

/*
 * Single-method callback that receives progress as a float percentage.
 */
package unnamed;

public interface ProgressListener {
    /**
     * 进度回调
     */
    void onProgress(float percent);
}

/*
 * Runs the request's post-processor over an already decoded bitmap, wraps the processed result in
 * a BitmapDisplayTask and hands that task on for display. The engine, request and handler given to
 * the constructor pass through unchanged to the display step.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * 图片后处理任务
 */
public final class BitmapPostProcessTask implements Runnable {

    public final ImageLoadEngine engine;
    public final Bitmap bitmap;
    public final ImageLoadRequest displayInfo;
    public final Handler handler;

    public BitmapPostProcessTask(ImageLoadEngine engine, Bitmap bitmap, ImageLoadRequest info, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.displayInfo = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        ImageLogger.debug("PostProcess image before displaying [%s]", displayInfo.cacheKey);
        // The post-processor is read from the request options without a null check, so it must be
        // set. Its return value, not the input bitmap, is what gets displayed.
        final Bitmap processedBitmap = displayInfo.options.postProcessor.process(bitmap);
        // The source passed along is always MEMORY_CACHE.
        final BitmapDisplayTask displayBitmapTask = new BitmapDisplayTask(processedBitmap, displayInfo, engine, LoadedFrom.MEMORY_CACHE);
        LoadAndDisplayImageTask.o0oooOO(displayBitmapTask, displayInfo.options.syncLoading, handler, engine);
    }
}

/*
 * Decodes a Bitmap from an InputStream through Downsampler, using three stream layers. A
 * recyclable buffered stream buffers the source, a pooled RecyclableInputStream records read
 * exceptions, and a LimitedInputStream is what the downsampler reads. DecodeCallbacks links back
 * to the first two layers. After decoding, the finally block releases the wrapper, and it calls
 * o0OoooO0 on the buffered stream only when this call created it.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Decodes {@link Bitmap}s from {@link InputStream}s.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;
    /**
     * Supplies the buffer for each buffered stream this decoder creates.
     */
    public final ArrayPool arrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = byteArrayPool;
    }

    @Override
    public boolean canHandle(@NonNull InputStream source, @NonNull RequestOptions2 options)
            throws IOException {
        // Accepts every stream; failures surface only during decode.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                   @NonNull RequestOptions2 options) throws IOException {
        // Buffer the source unless it is already buffered; only a stream created here is released.
        final RecyclableBufferedInputStream bufferedStream;
        final boolean ownsBufferedStream;
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, arrayPool);
            ownsBufferedStream = true;
        }

        // Use to retrieve exceptions thrown while reading.
        // Reuse a pooled wrapper if one is available.
        Queue<RecyclableInputStream> queue = RecyclableInputStream.QUEUE;
        RecyclableInputStream invalidatingStream;
        // The queue is static and shared across decodes, so poll is done while holding its lock.
        synchronized (queue) {
            invalidatingStream = queue.poll();
        }
        if (invalidatingStream == null) {
            invalidatingStream = new RecyclableInputStream();
        }
        // Must be set before reading starts, since a pooled wrapper may still point at an earlier
        // stream.
        invalidatingStream.wrapped = bufferedStream;

        // Use to read data.
        final LimitedInputStream readLimitStream = new LimitedInputStream(invalidatingStream);

        DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, invalidatingStream);
        // The finally block runs whether decode returns or throws.
        try {
            return downsampler.decode(readLimitStream, width, height, options, callbacks);
        } finally {
            invalidatingStream.release();
            if (ownsBufferedStream) {
                bufferedStream.o0OoooO0();
            }
        }
    }

    public static class DecodeCallbacks implements Downsampler.DecodeCallbacks {

        public final RecyclableBufferedInputStream stream;
        public final RecyclableInputStream exceptionHolder;

        public DecodeCallbacks(RecyclableBufferedInputStream bufferedStream,
                               RecyclableInputStream exceptionStream) {
            this.stream = bufferedStream;
            this.exceptionHolder = exceptionStream;
        }

        @Override
        public void onObtainBitmap(BitmapPool bitmapPool, Bitmap bitmap)
                throws IOException {
            // Set by the wrapper when a read fails. The failure is rethrown here so that a partly
            // read image is not returned as a good bitmap.
            IOException bitmapDecodeException = exceptionHolder.exception;
            if (bitmapDecodeException != null) {
                // The bitmap is handed back to the pool before throwing, so its memory can be
                // reused instead of reaching the caller.
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw bitmapDecodeException;
            }
        }

        @Override
        public void onDecodeComplete() {
            RecyclableBufferedInputStream bufferedStream = stream;
            // Limit the mark to the size of the current buffer.
            synchronized (bufferedStream) {
                bufferedStream.oo0OoOo = bufferedStream.o00Oo0oO.length;
            }
        }
    }
}

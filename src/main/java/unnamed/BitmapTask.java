package unnamed;

/**
 * Base of the decoders that read an image through android.graphics.ImageDecoder.
 */
public abstract class BitmapTask<T> {
}

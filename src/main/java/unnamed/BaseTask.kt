/*
 * Abstract Glide BitmapTransformation; subclasses supply the transform and the disk cache key.
 */
package unnamed

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

abstract class BaseTask : BitmapTransformation()

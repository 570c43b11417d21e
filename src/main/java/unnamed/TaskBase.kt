package unnamed

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

// Glide's bitmap transformation, under the name the transformations here extend
abstract class TaskBase : BitmapTransformation()

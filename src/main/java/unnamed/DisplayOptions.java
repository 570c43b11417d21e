/*
 * Holds the image display settings for one load: the scale type (power-of-two in-sample by
 * default), a free extra object, a synchronous-load flag and fresh BitmapFactory decode options.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class DisplayOptions {
    public ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
    public Object extra;
    public boolean syncLoading;
    public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
}

/*
 * Holds one bitmap of fixed size and config, created in the constructor and read through the
 * synchronized BitmapInfo getters.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * 图片信息类
 */
public class BitmapHolder implements BitmapInfo {
	public int width;
	public int height;
	public Bitmap.Config config;
	public Bitmap bitmap;

	public BitmapHolder(int width, int height,
						Bitmap.Config config) {
		this.width = width;
		this.height = height;
		this.config = config;
		// In a new instance bitmap is still null, so it is created here; createBitmap throws if
		// width or height is not positive.
		synchronized (this) {
			if (bitmap == null) {
				bitmap = Bitmap.createBitmap(this.width, this.height, this.config);
			}
		}
	}

	@Override
	public synchronized int getHeight() {
		return height;
	}

	@Override
	public synchronized int getWidth() {
		return width;
	}

	@Override
	public synchronized Bitmap getBitmap() {
		return bitmap;
	}
}

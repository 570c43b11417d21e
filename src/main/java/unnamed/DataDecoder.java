/*
 * canHandle reports whether the data suits this decoder; decode turns it into a Glide Resource at
 * the given width and height, or may return null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * 解码输入的数据，
 * 泛型类表示了输入输出数据的类型
 */

public interface DataDecoder<T, Z> {

	//根据提供的数据是否符合解码要求
	boolean canHandle(@NonNull T data, @NonNull RequestOptions2 options) throws IOException;

	@Nullable
	Resource<Z> decode(@NonNull T data, int width, int height,
					   @NonNull RequestOptions2 options) throws IOException;
}

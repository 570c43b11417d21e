/*
 * Turns a float array into its first element truncated toward zero, returned as a Float.
 */
package unnamed;

/**
 * 取数组第一个值的整数部分，转成float返回
 */
public final class FloatArrayTransformer implements Transformer {

	@Override
	public Object transform(Object value) {
		float[] value1 = (float[]) value;
		// The int cast truncates toward zero: 3.7 gives 3.0 and -2.5 gives -2.0; an empty array
		// throws.
		int i = (int) value1[0];
		return i * 1.0f;
	}
}

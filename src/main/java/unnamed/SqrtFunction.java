/*
 * Returns the square root of the first element of a float array as a boxed Float; a negative
 * element gives NaN.
 */
package unnamed;

public final class SqrtFunction implements Transformer {
	@Override
	public Object transform(Object input) {
		return (float) Math.sqrt(((float[]) input)[0]);
	}
}

/*
 * Rounds floats[0] to the nearest integer and returns it as a Float, e.g. 2.5f gives 3.0f and
 * -2.5f gives -2.0f.
 */
package unnamed;

/**
 * 修改浮点数显示小数点
 *
 */
public final class FloatRoundConverter implements Transformer {
    @Override
    public Object transform(Object value) {
        float[] floats = (float[]) value;
        Float afloat = Math.round(floats[0]) * 1.0f;
        return afloat;
    }
}

/*
 * Writes values into one reflected field; the constructor makes the field accessible once, so
 * later set calls skip access checks.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSetter<T> {

    public final Field field;

    public FieldSetter(Field field, FieldAccessor fieldAccessor) {
        this.field = field;
        field.setAccessible(true);
    }

    public void set(T instance, Object value) {
        try {
            field.set(instance, value);
        } catch (IllegalAccessException e) {
            // An IllegalAccessException is rethrown as AssertionError because setAccessible(true)
            // already ran in the constructor.
            throw new AssertionError(e);
        }
    }
}

/*
 * Small reflection helpers: a null check that names the argument, a public-method lookup, and a
 * byte-to-string decode.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public final class ReflectUtils2 {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            // Example: checkNotNull(null, "cls") throws with the message "cls must not be null".
            throw new IllegalArgumentException(name + " must not be null");
        }
        return value;
    }

    public static Method findMethod(Class<?> cls, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        // getMethod finds only public methods, inherited ones included. It throws
        // NoSuchMethodException when none matches the name and parameter types.
        return cls.getMethod(name, parameterTypes);
    }

    public static String decode(byte[] data) {
        // The bytes are read as UTF-8 and the result is whatever SafeDecrypt.decrypt returns for
        // that text.
        return SafeDecrypt.decrypt(new String(data, StandardCharsets.UTF_8));
    }
}

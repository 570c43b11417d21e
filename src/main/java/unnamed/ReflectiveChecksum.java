/*
 * Computes a 32-bit checksum by calling an update method and a value method, through reflection,
 * on a class that is resolved once per instance. The constructor builds a MethodHolder that loads
 * the class and looks up both methods. Each compute call then creates a fresh instance of that
 * class, feeds it the requested byte range and reads back its value. That value is returned
 * wrapped in a single-element long array.
 */
package unnamed;

import com.baidu.b.a.e;

import java.lang.reflect.Method;

/**
 * Computes a checksum through a class and methods looked up by reflection.
 */
public final class ReflectiveChecksum extends ChecksumBase {

    public ReflectiveChecksum(int bits, int bufferSize) {
        width = 32;
        this.bits = bits;
        this.bufferSize = bufferSize;
        holder = new MethodHolder();
    }

    public MethodHolder holder;

    @Override
    public com.baidu.b.a.b compute(byte[] input, int offset, int len) {
        // Starting value returned when loading, updating or reading fails, because every exception
        // below is swallowed.
        long crc = 0xffffffffL;
        try {
            Object checksum = holder.targetClass.newInstance();
            holder.doUpdate(checksum, input, offset, len);
            crc = holder.doGetValue(checksum);
        } catch (Exception ignored) {
        }
        return com.baidu.b.a.b.a(new long[]{crc});
    }

    public static class MethodHolder {
        private MethodHolder() {
            try {
                targetClass = Class.forName(
                        ReflectUtils2.decode(new byte[]{}),
                        true,
                        Object.class.getClassLoader());
                computeMethod = ReflectUtils2.findMethod(targetClass, ReflectUtils2.decode(new byte[]{}),
                        new Class<?>[]{byte[].class, int.class, int.class});
                // The value method is later invoked with no arguments in doGetValue.
                resultMethod = ReflectUtils2.findMethod(targetClass, ReflectUtils2.decode(new byte[]{}), (Class<?>[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Class<?> targetClass;

        public Method computeMethod;

        public Method resultMethod;

        /**
         * Any reflective failure is rethrown as e.a, which compute catches.
         */
        void doUpdate(Object crc32, byte[] bytes, int off, int len) {
            try {
                computeMethod.invoke(crc32, bytes, off, len);
            } catch (Exception e) {
                throw new e.a("");
            }
        }

        long doGetValue(Object crc32) {
            try {
                return (long) resultMethod.invoke(crc32);
            } catch (Exception e) {
                throw new e.a("");
            }
        }
    }
}

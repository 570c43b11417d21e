/*
 * Reads boolean flags packed as single bits of an int.
 */
package unnamed;

public class ProtoFlags {

    public static class ResultItem {
        public int flags;

        /**
         * Example: flags 5 is binary 101, so getFlag(0) and getFlag(2) are true and getFlag(1) is
         * false.
         */
        public boolean getFlag(int index) {
            return (flags >> index & 1) != 0;
        }
    }

    public static class BooleanFlag {
        public final int offset;

        public BooleanFlag(int offset) {
            this.offset = offset;
        }

        public boolean get(int flags) {
            return (flags >> offset & 1) != 0;
        }
    }

    public static class Fields {
        private static int nextOffset;

        /**
         * Hands out offsets 0, 1, 2, and so on, in call order across the process. Being
         * synchronized, two callers never receive the same offset.
         */
        public static synchronized BooleanFlag newBooleanFlag() {
            return new BooleanFlag(nextOffset++);
        }
    }
}

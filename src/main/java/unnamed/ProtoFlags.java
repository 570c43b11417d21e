package unnamed;

public class ProtoFlags {

    public static class ResultItem {
        public int flags;

        public boolean getFlag(int index) {
            return (flags >> index & 1) != 0;
        }
    }
}

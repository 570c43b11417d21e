package unnamed;

// the ids of the main screen's tabs, as MainViewModel lists them
public final class IdProvider {
    private static final int[] TAB_IDS = {1, 2, 3, 4, 5};

    public static int[] ids() {
        return TAB_IDS.clone();
    }
}

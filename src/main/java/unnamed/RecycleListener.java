package unnamed;

/**
 * Told to give back the memory of its bitmaps.
 */
public interface RecycleListener {
    void recycleBitmaps();
}

/*
 * A single static slot; being volatile, a newly written instance becomes visible to other threads.
 */
package unnamed;

public class TtsInstanceHolder {
    public static volatile TtsInstanceHolder instance;
}

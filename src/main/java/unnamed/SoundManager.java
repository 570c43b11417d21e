package unnamed;

/**
 * Plays the ad engine's sound effects.
 */
public interface SoundManager {
    void playSound(String fileName, float volume, boolean loop, boolean keepCurrent);

    void loadSound(String fileName);
}

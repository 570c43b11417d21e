/*
 * Holds a TTS config object with a reentrant read/write lock, and on construction creates a
 * database object from the config's o00Ooo0O value.
 */
package unnamed;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TtsLockedStore {

    public ReadWriteLock lock;

    public com.baidu.tts.l.a config;

    public TtsLockedStore(com.baidu.tts.l.a config) {
        lock = new ReentrantReadWriteLock();
        lock.writeLock();
        lock.readLock();

        this.config = config;

        new com.baidu.tts.database.b(config.o00Ooo0O);
    }

}

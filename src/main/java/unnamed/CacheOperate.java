/*
 * Extends the cache-operation interface with a constant that is set, when the interface
 * initializes, by a static method returning true.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.cache.ICacheOperate;

public interface CacheOperate extends ICacheOperate {
    boolean initialized = initialize();

    static boolean initialize(){
        SafeDecrypt.decrypt("");
        return true;
    }
}

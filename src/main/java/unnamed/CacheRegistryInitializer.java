/*
 * Constructing it creates CacheRegistry.instance if that is still null, checking again under the
 * CacheRegistry class lock so that concurrent constructors do not both create one.
 */
package unnamed;

public class CacheRegistryInitializer {

    public static volatile CacheRegistryInitializer instance;

    public CacheRegistryInitializer(){
        if(CacheRegistry.instance == null) {
            synchronized (CacheRegistry.class){
                if(CacheRegistry.instance == null){
                    CacheRegistry.instance = new CacheRegistry();
                }
            }
        }
    }

}

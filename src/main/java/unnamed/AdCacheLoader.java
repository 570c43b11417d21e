/*
 * Builds a cache key for an ad request and stores finished loaders in the worker's cache. The key
 * is made from the ad position, the request's channel, the request code and a segment chosen by
 * whether the worker is a banner, video, native or splash ad. Loading from cache reaches the
 * parent handler only when the loader reports cache support. onLoadFinished always writes the
 * loader under cacheName before the parent's own handling runs. shouldSkip and isInterrupted
 * always return false.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class AdCacheLoader extends AdHandler {
    public AdCacheLoader(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
        String str = SafeDecrypt.decrypt("");
        String str2;

        // The type checks run in the order banner, video, native, splash, so the first match wins.
        // Splash also replaces the key's leading segment, and any other type leaves the type
        // segment empty.
        if (worker.isBanner()) {
            str2 = SafeDecrypt.decrypt("");
        } else if (worker.isVideo()) {
            str2 = SafeDecrypt.decrypt("");
        } else if (worker.isNative()) {
            str2 = SafeDecrypt.decrypt("");
        } else if (worker.isSplash()) {
            str2 = SafeDecrypt.decrypt("");
            str = SafeDecrypt.decrypt("");
        } else {
            str2 = "";
        }
        // Segments are joined in a fixed order: leading segment, position, channel, request code
        // and type segment, with decrypted separators between them.
        StringBuilder sb = TextBuilders.newBuilderWith(str);
        sb.append(SafeDecrypt.decrypt(""));
        sb.append(posId);
        sb.append(SafeDecrypt.decrypt(""));
        sb.append(adRequestConfig.getChannel());
        sb.append(SafeDecrypt.decrypt(""));
        sb.append(requestCode);
        sb.append(SafeDecrypt.decrypt(""));
        sb.append(str2);
        sb.append(SafeDecrypt.decrypt(""));
        cacheKey = sb.toString();
    }

    @Override
    public void loadFromCache(AdLoader adLoader) {
        // Loaders without cache support return here and never reach the parent's cache path.
        if (!adLoader.isSupportCache()) {
            String message = cacheKey + adLoader + SafeDecrypt.decrypt("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        super.loadFromCache(adLoader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public boolean shouldSkip(AdLoader adLoader) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    @Override
    public void onLoadFinished(AdLoader adLoader) {
        SafeDecrypt.decrypt("");
        // With no pending request the loader is only cached. Otherwise the load is started with
        // false, the loader is cached, and the load is then reported, in that order.
        if (pendingRequest == null) {
            String mCacheName = this.cacheName;
            worker.putCache(mCacheName, adLoader);
        } else {
            builder.append(SafeDecrypt.decrypt(""));
            startLoad(adLoader, false);
            String mCacheName = this.cacheName;
            worker.putCache(mCacheName, adLoader);
            reportLoad(adLoader);
        }
        super.onLoadFinished(adLoader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityEvent(Activity activity, int i) {
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }

    @Override
    public boolean isInterrupted() {
        for (int i = 0; i < 10; i++) {
        }
        return false;
    }
}

/*
 * Each run asks the feed ad holder to load its ad again.
 */
package unnamed;

import com.obraren.weather.holder.BaseInsertADHolder;

/**
 * 刷新信息流广告
 */
public class RefreshRunnable implements Runnable {
    public final BaseInsertADHolder holder;

    public RefreshRunnable(BaseInsertADHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.loadAd();
    }
}

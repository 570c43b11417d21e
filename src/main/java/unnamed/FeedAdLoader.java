/*
 * A Runnable that, when run, builds the stored scene builder into a scene and asks the ad SDK's
 * load manager for a config feed ad, with results reported through a FeedAdListener wrapping the
 * stored holder.
 */
package unnamed;

import android.os.Build;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.Objects;

public final class FeedAdLoader implements Runnable {
    public final FeedAdHolder listener;
    public final KsScene.Builder builder;

    @Override
    public final void run() {
        FeedAdHolder feedAdHolder = this.listener;
        KsScene.Builder builder2 = this.builder;
        // Throws NullPointerException before any load starts if no holder was given to the
        // constructor.
        Objects.requireNonNull(feedAdHolder);
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder2.build(), new FeedAdListener(feedAdHolder));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public FeedAdLoader(FeedAdHolder feedAdHolder, KsScene.Builder builder2) {
        this.listener = feedAdHolder;
        this.builder = builder2;
    }
}
